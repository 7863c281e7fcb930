/*
 * An ImageView that loads a picture from a URL through Glide, showing a default resource as
 * placeholder and on error, and can turn the loaded picture into a circle or a shrunken blurred
 * copy. The setImageUrl, setRoundImageUrl and setBlurImageUrl methods set the isRound and isBlur
 * flags, and setUrl picks the load path from them. For round and blur loads the bitmap goes back
 * through myHandler to setRoundBitmap or setBlurBitmap. cUrl holds the last requested URL so
 * repeat calls are skipped; a failed load or resetImage clears it. A positive radio makes onDraw
 * clip all four corners.
 */
package com.velvirel.base.rsenginemodule.uikit.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.velvirel.base.rsenginemodule.common.RSEngine;
import com.velvirel.base.rsenginemodule.common.RSUtils;
import com.velvirel.base.rsenginemodule.screen.RSRect;

public class RSImage extends ImageView {

    /**
     * Resource id used as placeholder and error image; 0 means none is set.
     */
    private int defId=0;
    private String cUrl="";
    private boolean isRound=false;
    private boolean isBlur=false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view; message 10001 selects the circular path and 10002 the blur path.
     */
    private Handler myHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==10001){
                setRoundBitmap(msg.obj);
            }else if(msg.what==10002){
                setBlurBitmap(msg.obj);
            }
        }
    };

    /**
     * Corner radius in pixels for onDraw; any value of 0 or less turns clipping off.
     */
    public float radio=-1;

    public RSImage(Context context) {
        super(context);
        init(context);
    }
    public RSImage(Context context, AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }
    public RSImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context){

    }
    /**
     * 设置frame
     */
    public void setFrame(RSRect iFrame) {
        if(iFrame!=null){
            setLayoutParams(RSEngine.getFrame(iFrame));
        }
    }
    public void setDefDrawable(Drawable iBg){
        setBackground(iBg);
    }
    public void setDefResource(int iId){
        defId=iId;
        setImageResource(iId);
    }
    public void setImageUrl(String iUrl){
        // A plain load clears both flags so an earlier round or blur mode does not carry over.
        isRound=false;
        isBlur=false;
        setUrl(iUrl);
    }
    public void setRoundImageUrl(String iUrl){
        // isBlur is left as it was, and setUrl checks blur first, so a blur flag set earlier still
        // wins over round.
        isRound=true;
        setUrl(iUrl);
    }
    public void setBlurImageUrl(String iUrl){
        isBlur=true;
        setUrl(iUrl);
    }
    public void setUrl(String iUrl) {
        // Nothing is loaded once RSUtils.isDestroy reports the context as destroyed.
        if(RSUtils.isDestroy(getContext())){
            return;
        }
        if(iUrl==null){
            return;
        }
        // The same URL as the last request is ignored; an empty cUrl never matches, so the first
        // load and loads after a reset or failure always go ahead.
        if(!cUrl.equals("") && cUrl.equals(iUrl)){
            return;
        }
        // An empty string lands in the else branch and shows defId, if one is set.
        if (iUrl != null && iUrl.length() > 0) {
            cUrl = iUrl;
            if(isBlur){
                Glide.with(getContext()).load(iUrl).asBitmap().error(defId).placeholder(defId).listener(mRequestListener).into(new BitmapImageViewTarget(this){
                    @Override
                    protected void setResource(Bitmap obj) {
                        // The plain bitmap is shown at once; the handled message replaces it with
                        // the blurred version a little later.
                        super.setResource(obj);
                        if(RSUtils.isDestroy(RSImage.this.getContext())){
                            return;
                        }
                        Message message=new Message();
                        message.what=10002;
                        message.obj=obj;
                        myHandler.sendMessage(message);
                    }
                });
            }else if(isRound){
                Glide.with(getContext()).load(iUrl).asBitmap().error(defId).placeholder(defId).listener(mRequestListener).into(new BitmapImageViewTarget(this){
                    @Override
                    protected void setResource(Bitmap obj) {
                        super.setResource(obj);
                        if(RSUtils.isDestroy(RSImage.this.getContext())){
                            return;
                        }
                        Message message=new Message();
                        message.what=10001;
                        message.obj=obj;
                        myHandler.sendMessage(message);
                    }
                });
            }else{
                // With no processing needed, Glide loads straight into the view.
                Glide.with(getContext()).load(iUrl).error(defId).placeholder(defId).listener(mRequestListener).into(this);
            }
        } else {
            if(defId!=0){
                setImageResource(defId);
            }
        }
    }

    public void resetImage(){
        // Clearing cUrl lets the next setUrl reload even the same URL.
        cUrl="";
        if(defId!=0){
            setImageResource(defId);
        }else{
            setImageResource(0);
        }
    }

    public void setRoundBitmap(final Object iBitmap){
        try{
            // The instanceof test is already false for null.
            if(iBitmap != null && iBitmap instanceof Bitmap){
                Bitmap bitmap=(Bitmap)iBitmap;
                RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), bitmap);
                roundedDrawable.setGravity(Gravity.CENTER);
                roundedDrawable.setCircular(true);
                setImageDrawable(roundedDrawable);
            }
        }catch (Exception ignore){
            //ignore
        }
    }
    public void setBlurBitmap(final Object iBitmap){
        try{
            if(iBitmap != null && iBitmap instanceof Bitmap){
                Bitmap bitmap=(Bitmap)iBitmap;
                // 缩小到1/8再模糊
                Bitmap smallBitmap=Bitmap.createScaledBitmap(bitmap,bitmap.getWidth()/8,bitmap.getHeight()/8,false);

                // 使用RenderScript。就是跟GPU打交道，让它进行运算
                RenderScript rs = RenderScript.create(getContext());
                try{
                //让GPU分配一块空间，然后把数据转换进去
                final Allocation overlayAlloc = Allocation.createFromBitmap(rs, smallBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
                //创建一个空的空间来存放结果
                final Allocation blurOutputAllocation = Allocation.createTyped(rs, overlayAlloc.getType());
                // 创建一个高斯模板
                final ScriptIntrinsicBlur blurInstance = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                // 设置模糊范围
                blurInstance.setRadius(6);
                // 设置模糊图
                blurInstance.setInput(overlayAlloc);
                // 最后的结果放到输出中
                blurInstance.forEach(blurOutputAllocation);
                // 把空间的数据拷贝到bitmap中
                blurOutputAllocation.copyTo(smallBitmap);
                }finally{
                // 资源销毁
                rs.destroy();
                }

                // The small blurred bitmap is set as it is, and the ImageView's scale type
                // stretches it to fit.
                setImageBitmap(smallBitmap);
            }
        }catch (Exception ignore){
            //ignore
        }
    }

    RequestListener mRequestListener=new RequestListener() {
        @Override
        public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
            // Clearing cUrl lets a later call retry the same URL.
            cUrl="";
            // Returning true marks the failure as handled, so Glide does not pass it on to the
            // target.
            return true;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
            // Returning false lets Glide deliver the resource to the target as usual.
            return false;
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        if(radio>0){
            // Eight values give an x and y radius for each of the four corners. With radio 12 on a
            // 100x100 view, every corner gets a 12-pixel arc.
            float []rius={radio,radio,radio,radio,radio,radio,radio,radio};
            Path path = new Path();
            int w=getWidth();
            int h=getHeight();
            RectF rect = new RectF(0, 0, w, h);
            path.addRoundRect(rect, rius, Path.Direction.CW);
            // Anti-aliasing and bitmap filtering are turned on so the clipped edge and the scaled
            // bitmap draw smoothly.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.clipPath(path);//注意这个只能用clipPath，clipRect不支持弧度
            super.onDraw(canvas);
        }else{
            super.onDraw(canvas);
        }
    }
}
