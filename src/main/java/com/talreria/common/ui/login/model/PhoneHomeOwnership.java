/*
 * Serializable country dialing-code entry holding an English name, a calling code and a Chinese
 * name, used as an indexablerv IndexableEntity. The index key is nameEn, and the pinyin form
 * arrives through setFieldPinyinIndexBy. The plain getters return "" in place of null, but the
 * index getter returns the raw field.
 */
package com.talreria.common.ui.login.model;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class PhoneHomeOwnership implements Serializable, IndexableEntity {

    private String nameEn;//国家英文名
    private String callingCode;//拨号区号
    private String nameCn;//国家中文名

    /**
     * Leaves every field null, though the plain getters still return "".
     */
    public PhoneHomeOwnership() {
    }

    public PhoneHomeOwnership(String nameEn, String callingCode, String nameCn) {
        this.nameEn = nameEn;
        this.callingCode = callingCode;
        this.nameCn = nameCn;
    }

    public String getNameEn() {
        return nameEn == null ? "" : nameEn;
    }

    public PhoneHomeOwnership setNameEn(String nameEn) {
        this.nameEn = nameEn;
        return this;
    }

    public String getCallingCode() {
        return callingCode == null ? "" : callingCode;
    }

    public PhoneHomeOwnership setCallingCode(String callingCode) {
        this.callingCode = callingCode;
        return this;
    }

    public String getNameCn() {
        return nameCn == null ? "" : nameCn;
    }

    public PhoneHomeOwnership setNameCn(String nameCn) {
        this.nameCn = nameCn;
        return this;
    }

    //----- for search -----

    /**
     * 索引字段
     */
    @Override
    public String getFieldIndexBy() {
        return nameEn;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.nameEn = indexField;
    }

    /**
     * 索引字段(转成拼音)
     */
    public String pinyin;

    @Override
    public void setFieldPinyinIndexBy(String indexFieldPinyin) {
        this.pinyin = indexFieldPinyin;
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public PhoneHomeOwnership setPinyin(String pinyin) {
        this.pinyin = pinyin;
        return this;
    }
}
