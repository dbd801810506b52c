/*
 * Passport document data for one passenger. toString formats the fields into a single
 * slash-separated line, so the result can be used directly as text.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import java.io.Serializable;

public class PassportInfo implements Serializable {
    private static final long serialVersionUID = -3283465422354120710L;
    private String segment;//航段
    private String validDocumentationType;//证件类型
    private String issuanceCountry;//签发国家
    private String cardNum;//证件号码
    private String birthCountry;//出生国家
    private String birthday;//生日
    private String gender;//性别
    private String periodValidity;//有效期
    private String givenName;//名
    private String surName;//姓
    private String passengerCode;//乘机人代码

    /**
     * A static accessor that returns the class's own serialVersionUID constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getValidDocumentationType() {
        return validDocumentationType;
    }

    public void setValidDocumentationType(String validDocumentationType) {
        this.validDocumentationType = validDocumentationType;
    }

    public String getIssuanceCountry() {
        return issuanceCountry;
    }

    public void setIssuanceCountry(String issuanceCountry) {
        this.issuanceCountry = issuanceCountry;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getBirthCountry() {
        return birthCountry;
    }

    public void setBirthCountry(String birthCountry) {
        this.birthCountry = birthCountry;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getPassengerCode() {
        return passengerCode;
    }

    public void setPassengerCode(String passengerCode) {
        this.passengerCode = passengerCode;
    }

    /**
     * Builds the literal "3DOCS" followed directly by segment with no separator. It then adds,
     * each after a slash: document type, issuing country, card number, birth country, birthday,
     * gender, validity, surname, given name, and "H-" joined to passengerCode. The surname comes
     * before the given name, which is the reverse of the field order. Java string concatenation
     * writes a null field as the text null. No field is escaped, so a slash inside a value adds
     * extra parts. For example, segment "1", type "P", countries "AA" and "BB", card "123",
     * birthday "b", gender "M", validity "v", surname "S", given "G" and code "1.1" give
     * "3DOCS1/P/AA/123/BB/b/M/v/S/G/H-1.1".
     */
    @Override
    public String toString() {
        return "3DOCS" + this.segment + "/" + this.validDocumentationType + "/" +
                this.issuanceCountry + "/" + this.cardNum + "/" + this.birthCountry + "/" +
                this.birthday + "/" + this.gender + "/" + this.periodValidity + "/" +
                this.surName + "/" + this.givenName + "/" +
                "H-" + this.passengerCode;
    }
}
