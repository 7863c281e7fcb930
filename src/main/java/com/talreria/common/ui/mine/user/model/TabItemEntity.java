/*
 * Serializable tab item that pairs a name and a type string with an optional payload of any type.
 * It exposes the name as a ViewPagerTitle title.
 */
package com.talreria.common.ui.mine.user.model;

import com.talreria.common.model.ViewPagerTitle;

import java.io.Serializable;

public class TabItemEntity implements Serializable, ViewPagerTitle {
	private String name;

	/**
	 * The cast is unchecked, so a wrong T only fails with ClassCastException where the caller
	 * assigns the result.
	 */
	public <T> T getData() {
		return (T) data;
	}

	public <T> void setData(T data) {
		this.data = data;
	}

	private Object data;

	private String type;

	public TabItemEntity(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public TabItemEntity(String name, String type, Object data) {
		this.name = name;
		this.type = type;
		this.data = data;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public TabItemEntity setName(String name) {
		this.name = name;
		return this;
	}

	public String getType() {
		return type == null ? "" : type;
	}

	public TabItemEntity setType(String type) {
		this.type = type;
		return this;
	}

	@Override
	public String getTitle() {
		return name;
	}
}
