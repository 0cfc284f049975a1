/*
 * Holds one enrolled face as 17 plain fields with getters and setters, and gives it value
 * equality. equals and hashCode both cover every field, so two separately decoded beans with
 * identical contents compare equal and hash alike.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.Objects;

/**
 * One enrolled face: its fields and picture; equal when all fields are equal, so lists can remove by value.
 */
public class FaceInfoBean {
    /**
     * Id and GrpId are longs, and GrpId has the same type as the long GroupBean id.
     */
    private long Id;
    private long GrpId;
    private String Name;
    private int Sex;
    private int Age;
    private String Country;
    private String Nation;
    private String NativePlace;
    private String IdCode;
    private String Job;
    private String Phone;
    private String Email;
    private String Domicile;
    private String Remark;
    /**
     * Image1 and Feature take part in equals and hashCode, so faces that differ only in picture or
     * feature string are different values.
     */
    private String Image1;
    private String Feature;
    private String FtVersion;

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public long getGrpId() {
        return GrpId;
    }

    public void setGrpId(long GrpId) {
        this.GrpId = GrpId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
        this.Age = Age;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String Nation) {
        this.Nation = Nation;
    }

    public String getNativePlace() {
        return NativePlace;
    }

    public void setNativePlace(String NativePlace) {
        this.NativePlace = NativePlace;
    }

    public String getIdCode() {
        return IdCode;
    }

    public void setIdCode(String IdCode) {
        this.IdCode = IdCode;
    }

    public String getJob() {
        return Job;
    }

    public void setJob(String Job) {
        this.Job = Job;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getDomicile() {
        return Domicile;
    }

    public void setDomicile(String Domicile) {
        this.Domicile = Domicile;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String Image1) {
        this.Image1 = Image1;
    }

    public String getFeature() {
        return Feature;
    }

    public void setFeature(String Feature) {
        this.Feature = Feature;
    }

    public String getFtVersion() {
        return FtVersion;
    }

    public void setFtVersion(String FtVersion) {
        this.FtVersion = FtVersion;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a FaceInfoBean.
     * Objects.equals keeps null fields from throwing: two nulls match, but null and a value do
     * not. Example: two beans alike except that one has Remark "a" and the other null are unequal,
     * so List.remove with one leaves the other in place.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FaceInfoBean that = (FaceInfoBean) o;
        return Id == that.Id && GrpId == that.GrpId && Objects.equals(Name, that.Name) && Sex == that.Sex && Age == that.Age && Objects.equals(Country, that.Country) && Objects.equals(Nation, that.Nation) && Objects.equals(NativePlace, that.NativePlace) && Objects.equals(IdCode, that.IdCode) && Objects.equals(Job, that.Job) && Objects.equals(Phone, that.Phone) && Objects.equals(Email, that.Email) && Objects.equals(Domicile, that.Domicile) && Objects.equals(Remark, that.Remark) && Objects.equals(Image1, that.Image1) && Objects.equals(Feature, that.Feature) && Objects.equals(FtVersion, that.FtVersion);
    }

    /**
     * Hashes the same 17 fields as equals, which keeps the contract that equal beans share a hash.
     * Every field is mutable, so a bean changed after it is put in a HashSet, or used as a HashMap
     * key, may no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(Id, GrpId, Name, Sex, Age, Country, Nation, NativePlace, IdCode, Job, Phone, Email, Domicile, Remark, Image1, Feature, FtVersion);
    }
}
