package com.talreria.common.ui.mine.user.model;

/**
 * A tip-off, feedback or log-off reason type from the server (code and name). The image slots of
 * the tip-off and expert apply pages reuse it with only image set; an empty one is the "add" slot.
 */
public class TipOffsBean {

	private String code;
	private String name;
	private String image;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
