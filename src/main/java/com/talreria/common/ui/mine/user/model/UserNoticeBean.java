package com.talreria.common.ui.mine.user.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The notice accounts of the user's message centre with their unread counts; unReadNum on the
 * info is the total.
 */
public class UserNoticeBean extends CommonBean {

	private UserNoticeInfo data;

	public UserNoticeInfo getData() {
		return data;
	}

	public void setData(UserNoticeInfo data) {
		this.data = data;
	}

	public static class UserNoticeInfo {
		private int unReadNum;
		private List<UserNotice> messageAccountList;

		public int getUnReadNum() {
			return unReadNum;
		}

		public void setUnReadNum(int unReadNum) {
			this.unReadNum = unReadNum;
		}

		/**
		 * Can return null.
		 */
		public List<UserNotice> getMessageAccountList() {
			return messageAccountList;
		}

		public void setMessageAccountList(List<UserNotice> messageAccountList) {
			this.messageAccountList = messageAccountList;
		}

		/**
		 * One notice account: its name and avatar, the title and send time of its latest message.
		 */
		public static class UserNotice {
			private String accountId;
			private String accountName;
			private String avatar;
			private String title;
			private long sendTime;
			private int unReadNum;

			public String getAccountId() {
				return accountId;
			}

			public void setAccountId(String accountId) {
				this.accountId = accountId;
			}

			public String getAccountName() {
				return accountName;
			}

			public void setAccountName(String accountName) {
				this.accountName = accountName;
			}

			public String getAvatar() {
				return avatar;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public long getSendTime() {
				return sendTime;
			}

			public void setSendTime(long sendTime) {
				this.sendTime = sendTime;
			}

			public int getUnReadNum() {
				return unReadNum;
			}

			public void setUnReadNum(int unReadNum) {
				this.unReadNum = unReadNum;
			}

			/**
			 * The badge text: counts above 99 read "99+".
			 */
			public String getUnReadNumString() {
				return unReadNum > 99 ? "99+" : String.valueOf(unReadNum);
			}
		}
	}
}
