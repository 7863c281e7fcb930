/*
 * Controls one DLNA media renderer over SOAP. Each public command builds an argument map with
 * InstanceID "0". It sends the map through the shared RSDLNASoapUtil to the transport or render
 * control URL of mDmr, with this object as the result callback. Answers arrive in onSoapSucc or
 * onSoapFaild, which map the action name to a 31xxx or 32xxx code and post it to myHandler.
 * handleMessage turns the code back into an action name for the registered OnDeviceActonInterface.
 * setMapData must supply a device first, and actionBlock lets only one gated request be pending at
 * a time.
 */
package com.talreria.common.ui.live.player.rsdlna;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Xml;

import com.velvirel.base.rsdlna.RSDLNADMRModel;
import com.velvirel.base.rsdlna.RSDLNAPositionModel;
import com.velvirel.base.rsdlna.RSDLNASoapThread;
import com.velvirel.base.rsdlna.RSDLNASoapUtil;
import com.velvirel.base.rsdlna.RSDLNATransportModel;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class RSLJDLNADevice implements RSDLNASoapThread.SoapResultInterface {
	
	public static final String ACTION_PAUSE = "Pause";
	public static final String ACTION_PLAY = "Play";
	public static final String ACTION_SEEK = "Seek";
	public static final String ACTION_SET_PLAY_URL = "SetAVTransportURI";
	public static final String ACTION_SET_MUTE = "SetMute";
	public static final String ACTION_SET_VOLUME = "SetVolume";
	public static final String ACTION_STOP = "Stop";
	public static final String ACTION_GET_POSITION_INFO = "GetPositionInfo";
	public static final String ACTION_GET_TRANSPORT_INFO = "GetTransportInfo";
	
	/**
	 * Passed to onActionFailed when a play URL request gets no answer within
	 * DLAN_CON_TIME_OUT_TIME.
	 */
	public static final String CONNECT_TIME_OUT = "ConnectTimeOut";
	
	private static final String INSTANCE_ID = "0";
	/**
	 * Lies outside the 31xxx and 32xxx ranges, so handleMessage treats it only as the timeout.
	 */
	private static final int DLAN_CON_TIME_OUT = 101;
	/**
	 * 15 * 1000 = 15000 milliseconds.
	 */
	private static final int DLAN_CON_TIME_OUT_TIME = 15 * 1000;
	
	private OnDeviceActonInterface mARInterface = null;
	public RSDLNADMRModel mDmr = null;
	/**
	 * Set when a gated command is sent and cleared by either SOAP callback; while true, every
	 * command except stop() is dropped without notice.
	 */
	private boolean actionBlock = false;
	/** True while the dummy URI that stops an isXM device is unanswered. */
	private boolean xmStopping = false;
	
	// 31xxx codes report successful actions, 32xxx codes failed ones
	private Handler myHandler = new Handler(){
		// The no-argument Handler binds to the Looper of the thread that constructs this object,
		// so listener calls run on that thread.
		@Override
		public void handleMessage(android.os.Message msg) {
			if(msg.what == DLAN_CON_TIME_OUT){
				Log.i("-----------", "15\u79d2\u5185\u8bf7\u6c42\u72b6\u6001: " + actionBlock);
				// Reports a timeout only if the request is still unanswered; a late answer has
				// already cleared actionBlock.
				if(actionBlock && mARInterface != null){
					mARInterface.onActionFailed(CONNECT_TIME_OUT);
				}
			}
			// Failure codes are tested first because every 32xxx code also exceeds 31000.
			if(msg.what > 32000){
				parseFaildMsg(msg.what);
			}else if(msg.what >31000){
				parseSuccMsg(msg.what, msg.obj);
			}
			// Any handled message, the timeout itself included, cancels a pending timeout, so at
			// most one timeout report follows each setPlayUrl.
			if(myHandler != null){
				myHandler.removeMessages(DLAN_CON_TIME_OUT);
			}
		};
	};
	
	/**
	 * Drops the listener and the pending timeout. Answers that arrive later are still posted, but
	 * no callback fires for them.
	 */
	public void onDestroy() {
		mARInterface = null;
		if(myHandler != null){
			myHandler.removeMessages(DLAN_CON_TIME_OUT);
		}
	}
	
	public void setOnActonResultInterface(OnDeviceActonInterface callback){
		mARInterface = callback;
	}
	
	/**
	 * A null model is ignored and the previous device stays in use.
	 */
	public void setMapData(RSDLNADMRModel map) {
		if (map != null) {
			mDmr = map;
		}
	}
	
	public void setPlayUrl(String playUrl, String meta) {
		// Requires a device with a transport service and no pending request; otherwise the call
		// does nothing.
		if (mDmr != null && mDmr.transportModel != null && !actionBlock) {
			actionBlock = true;
			Map<String, String> actions = new HashMap<String, String>();
			actions.put("InstanceID", INSTANCE_ID);
			// playUrl must not be null. Ampersands are escaped because the URL travels inside a
			// SOAP XML body, so "a?x=1&y=2" is sent as "a?x=1&amp;y=2".
			actions.put("CurrentURI", playUrl.trim().replace("&", "&amp;"));
            actions.put("CurrentURIMetaData", meta);

			RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.transportModel.controlURL, 
					ACTION_SET_PLAY_URL, mDmr.transportModel.serviceType, mDmr.host, actions, this);
			
			// Only this command arms the 15-second timer, replacing any earlier one.
			if(myHandler != null){
				myHandler.removeMessages(DLAN_CON_TIME_OUT);
				myHandler.sendEmptyMessageDelayed(DLAN_CON_TIME_OUT, DLAN_CON_TIME_OUT_TIME);
			}
		}
	}
	
	/**
	 * Speed "1" requests normal playback. A successful setPlayUrl also ends up here through
	 * parseSuccMsg.
	 */
	public void play() {
		if (mDmr != null && mDmr.transportModel != null && !actionBlock) {
			actionBlock = true;
			Map<String, String> actions = new HashMap<String, String>();
			actions.put("InstanceID", INSTANCE_ID);
			actions.put("Speed", "1");
			RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.transportModel.controlURL, 
					ACTION_PLAY, mDmr.transportModel.serviceType, mDmr.host, actions, this);
		}
	}
	
	public void pause() {
		if (mDmr != null && mDmr.transportModel != null && !actionBlock) {
			actionBlock = true;
			Map<String, String> actions = new HashMap<String, String>();
			actions.put("InstanceID", INSTANCE_ID);
			RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.transportModel.controlURL, 
					ACTION_PAUSE, mDmr.transportModel.serviceType, mDmr.host, actions, this);
		}
	}

	public void seek(String position) {
		if (mDmr != null && mDmr.transportModel != null && !actionBlock) {
			actionBlock = true;
			Map<String, String> actions = new HashMap<String, String>();
			actions.put("InstanceID", INSTANCE_ID);
			// REL_TIME means Target is a position relative to the current track, passed through
			// exactly as given.
			actions.put("Unit", "REL_TIME");
			actions.put("Target", position);
			RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.transportModel.controlURL, 
					ACTION_SEEK, mDmr.transportModel.serviceType, mDmr.host, actions, this);
		}
	}
	
	/**
	 * Not gated by actionBlock and does not set it, so it can go out while another request is
	 * pending. Its answer still clears the flag.
	 */
	public void stop() {
		if (mDmr != null && mDmr.transportModel != null) {
            HashMap<String, String> actions = new HashMap<String, String>();
            actions.put("InstanceID", INSTANCE_ID);
            actions.put("CurrentURI", "http://stop");
            actions.put("CurrentURIMetaData", "stop");
            // isXM devices are stopped by setting a dummy play URL instead of sending Stop; the
            // answer to it is reported as Stop
            xmStopping = mDmr.isXM;
            // The same argument map is sent for both actions; xmStopping tells the callbacks to
            // report the answer as Stop.
            RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.transportModel.controlURL,
                    mDmr.isXM ? ACTION_SET_PLAY_URL : ACTION_STOP, mDmr.transportModel.serviceType, mDmr.host, actions, this);
        }
	}
	
	public void setMute() {
		// Mute and volume commands use the render service rather than the transport service.
		if (mDmr != null && mDmr.renderModel != null && !actionBlock) {
			actionBlock = true;
			Map<String, String> actions = new HashMap<String, String>();
			actions.put("InstanceID", INSTANCE_ID);
			actions.put("Channel", "Master");
			actions.put("DesiredMute", "true");
			RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.renderModel.controlURL, 
					ACTION_SET_MUTE, mDmr.renderModel.serviceType, mDmr.host, actions, this);
		}
	}
	
	public void setUnMute() {
		if (mDmr != null && mDmr.renderModel != null && !actionBlock) {
			actionBlock = true;
			Map<String, String> actions = new HashMap<String, String>();
			actions.put("InstanceID", INSTANCE_ID);
			actions.put("Channel", "Master");
			actions.put("DesiredMute", "false");
			RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.renderModel.controlURL, 
					ACTION_SET_MUTE, mDmr.renderModel.serviceType, mDmr.host, actions, this);
		}
	}
	
	public void setVolume(int volume) {
		if (mDmr != null && mDmr.renderModel != null && !actionBlock) {
			actionBlock = true;
			// Clamps to 0..100, so 150 is sent as "100" and -5 as "0".
			if(volume < 0){
				volume = 0;
			}
			if(volume > 100){
				volume = 100;
			}
			
			Map<String, String> actions = new HashMap<String, String>();
			actions.put("InstanceID", INSTANCE_ID);
			actions.put("Channel", "Master");
			actions.put("DesiredVolume", "" + volume);
			RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.renderModel.controlURL, 
					ACTION_SET_VOLUME, mDmr.renderModel.serviceType, mDmr.host, actions, this);
		}
	}
	
	/**
	 * The answer is parsed into an RSDLNAPositionModel and handed to the listener.
	 */
	public void getPositionInfo() {
		if (mDmr != null && mDmr.transportModel != null && !actionBlock) {
			actionBlock = true;
			Map<String, String> actions = new HashMap<String, String>();
			actions.put("InstanceID", INSTANCE_ID);
			RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.transportModel.controlURL, 
					ACTION_GET_POSITION_INFO, mDmr.transportModel.serviceType, mDmr.host, actions, this);
		}
	}
	
	public void getTransportInfo() {
		if (mDmr != null && mDmr.transportModel != null && !actionBlock) {
			actionBlock = true;
			Map<String, String> actions = new HashMap<String, String>();
			actions.put("InstanceID", INSTANCE_ID);
			RSDLNASoapUtil.shared().sendControlSoap(mDmr.baseUrl + "/" + mDmr.transportModel.controlURL, 
					ACTION_GET_TRANSPORT_INFO, mDmr.transportModel.serviceType, mDmr.host, actions, this);
		}
	}
	
	/**
	 * Runs on the SOAP thread. It picks a code by finding "#" plus the action name in the action
	 * string and posts the code to myHandler.
	 */
	@Override
	public void onSoapSucc(String action, String msg) {
		actionBlock = false;
		Log.i("-----------", "RESPONSE: " + msg);
		if (action.contains("#" + ACTION_SET_PLAY_URL) ) {
			// The dummy-URI stop of an isXM device reports 31009 (Stop) instead of 31001, so it
			// does not trigger play().
			myHandler.sendEmptyMessage(xmStopping ? 31009 : 31001);
			xmStopping = false;
		} else if (action.contains("#" + ACTION_PLAY)) {
			myHandler.sendEmptyMessage(31002);
		} else if (action.contains("#" + ACTION_SET_MUTE)) {
			myHandler.sendEmptyMessage(31003);
		} else if (action.contains("#" + ACTION_PAUSE)) {
			myHandler.sendEmptyMessage(31004);
		} else if (action.contains("#" + ACTION_GET_POSITION_INFO)) {
			// Parsing happens here, before posting, and the resulting model travels in
			// message.obj.
			Message message = new Message();
			message.what = 31005;
			message.obj = parsePosInfo(msg);
			myHandler.sendMessage(message);
		} else if (action.contains("#" + ACTION_GET_TRANSPORT_INFO)) {
			Message message = new Message();
			message.what = 31006;
			message.obj = parseTransInfo(msg);
			myHandler.sendMessage(message);
		} else if (action.contains("#" + ACTION_SET_VOLUME)) {
			myHandler.sendEmptyMessage(31007);
		} else if (action.contains("#" + ACTION_SEEK)) {
			myHandler.sendEmptyMessage(31008);
		} else if (action.contains("#" + ACTION_STOP)) {
			myHandler.sendEmptyMessage(31009);
		}
					
		
	}

	/**
	 * Mirrors onSoapSucc with 32xxx codes. The error code and message are only logged and never
	 * reach the listener.
	 */
	@Override
	public void onSoapFaild(String action, int errorCode, String errorMsg) {
		Log.i("-----------", "RESPONSE: " + errorCode + " " + errorMsg);
		actionBlock = false;
		if (action.contains("#" + ACTION_SET_PLAY_URL)) {
			myHandler.sendEmptyMessage(xmStopping ? 32009 : 32001);
			xmStopping = false;
		} else if (action.contains("#" + ACTION_PLAY)) {
			myHandler.sendEmptyMessage(32002);
		} else if (action.contains("#" + ACTION_SET_MUTE)) {
			myHandler.sendEmptyMessage(32003);
		} else if (action.contains("#" + ACTION_PAUSE)) {
			myHandler.sendEmptyMessage(32004);
		} else if (action.contains("#" + ACTION_GET_POSITION_INFO)) {
			myHandler.sendEmptyMessage(32005);
		} else if (action.contains("#" + ACTION_GET_TRANSPORT_INFO)) {
			myHandler.sendEmptyMessage(32006);
		} else if (action.contains("#" + ACTION_SET_VOLUME)) {
			myHandler.sendEmptyMessage(32007);
		} else if (action.contains("#" + ACTION_SEEK)) {
			myHandler.sendEmptyMessage(32008);
		} else if (action.contains("#" + ACTION_STOP)) {
			myHandler.sendEmptyMessage(32009);
		}
	}
	
	/**
	 * Runs on the handler thread. Most actions report "1", while position and transport queries
	 * pass the parsed model.
	 */
	private void parseSuccMsg(int what, Object obj) {
		if(what == 31001){
			if(mARInterface != null){mARInterface.onActionSuccess(ACTION_SET_PLAY_URL, "1");}
			// Chains SetAVTransportURI into Play, so one setPlayUrl yields two success callbacks.
			// This runs even when no listener is set.
			play();
		}else if(what == 31002){
			if(mARInterface != null){mARInterface.onActionSuccess(ACTION_PLAY, "1");}
		}else if(what == 31003){
			if(mARInterface != null){mARInterface.onActionSuccess(ACTION_SET_MUTE, "1");}
		}else if(what == 31004){
			if(mARInterface != null){mARInterface.onActionSuccess(ACTION_PAUSE, "1");}
		}else if(what == 31005){
			if(mARInterface != null){mARInterface.onActionSuccess(ACTION_GET_POSITION_INFO, obj);}
		}else if(what == 31006){
			if(mARInterface != null){mARInterface.onActionSuccess(ACTION_GET_TRANSPORT_INFO, obj);}
		}else if(what == 31007){
			if(mARInterface != null){mARInterface.onActionSuccess(ACTION_SET_VOLUME, "1");}
		}else if(what == 31008){
			if(mARInterface != null){mARInterface.onActionSuccess(ACTION_SEEK, "1");}
		}else if(what == 31009){
			if(mARInterface != null){mARInterface.onActionSuccess(ACTION_STOP, "1");}
		}
	}
	
	/**
	 * Each failure code is reported with the action name only.
	 */
	private void parseFaildMsg(int what) {
		if(what == 32001){
			if(mARInterface != null){mARInterface.onActionFailed(ACTION_SET_PLAY_URL);}
		}else if(what == 32002){
			if(mARInterface != null){mARInterface.onActionFailed(ACTION_PLAY);}
		}else if(what == 32003){
			if(mARInterface != null){mARInterface.onActionFailed(ACTION_SET_MUTE);}
		}else if(what == 32004){
			if(mARInterface != null){mARInterface.onActionFailed(ACTION_PAUSE);}
		}else if(what == 32005){
			if(mARInterface != null){mARInterface.onActionFailed(ACTION_GET_POSITION_INFO);}
		}else if(what == 32006){
			if(mARInterface != null){mARInterface.onActionFailed(ACTION_GET_TRANSPORT_INFO);}
		}else if(what == 32007){
			if(mARInterface != null){mARInterface.onActionFailed(ACTION_SET_VOLUME);}
		}else if(what == 32008){
			if(mARInterface != null){mARInterface.onActionFailed(ACTION_SEEK);}
		}else if(what == 32009){
			if(mARInterface != null){mARInterface.onActionFailed(ACTION_STOP);}
		}
	}
	
	/**
	 * Reads the text of known tags wherever they appear in the response, regardless of nesting.
	 * hasData becomes true only if the whole document parses. On any exception, the partly filled
	 * model returns with hasData false.
	 */
	private RSDLNAPositionModel parsePosInfo(String positionXML) {
		RSDLNAPositionModel model = new RSDLNAPositionModel();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new ByteArrayInputStream(positionXML.getBytes()), "UTF-8");
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					if (tagName.equals("Track")) {
						// nextText consumes the element's text and end tag, so the next loop step
						// starts after this element.
						model.track = parser.nextText();
					} else if (tagName.equals("TrackDuration")) {
						model.trackDuration = parser.nextText();
					} else if (tagName.equals("TrackURI")) {
						model.trackURI = parser.nextText();
					} else if (tagName.equals("RelTime")) {
						model.relTime = parser.nextText();
					} else if (tagName.equals("AbsTime")) {
						model.absTime = parser.nextText();
					} else if (tagName.equals("RelCount")) {
						model.relCount = parser.nextText();
					} else if (tagName.equals("AbsCount")) {
						model.absCount = parser.nextText();
					}
					break;
				}
				event = parser.next();
			}
			model.hasData = true;
		} catch (Exception e) {
		}
		return model;
	}

	/**
	 * Works like parsePosInfo, collecting the transport state, status and speed. hasData again
	 * marks a complete parse.
	 */
	private RSDLNATransportModel parseTransInfo(String transportXML) {
		RSDLNATransportModel model = new RSDLNATransportModel();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new ByteArrayInputStream(transportXML.getBytes()), "UTF-8");
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					if (tagName.equals("CurrentTransportState")) {
						model.currentTransportState = parser.nextText();
					} else if (tagName.equals("CurrentTransportStatus")) {
						model.currentTransportStatus = parser.nextText();
					} else if (tagName.equals("CurrentSpeed")) {
						model.currentSpeed = parser.nextText();
					}
					break;
				}
				event = parser.next();
			}
			model.hasData = true;
		} catch (Exception e) {}
		return model;
	}


	/** Control command callback */
	public interface OnDeviceActonInterface {
		/**
		 * msg is the string "1" for plain commands, or the parsed position or transport model for
		 * the two query actions.
		 */
		void onActionSuccess(String action, Object msg);
		/**
		 * Receives the failed action name, or CONNECT_TIME_OUT after an unanswered play URL
		 * request.
		 */
		void onActionFailed(String faildAction);
	}

}
