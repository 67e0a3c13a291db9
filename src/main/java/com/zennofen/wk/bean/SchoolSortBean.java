/*
 * Holds a school entry with a name, telephone and address, and derives three extra strings from
 * the name at construction by calling PinYinStringHelper. After construction every field is a
 * plain settable value, and toString prints all seven fields. Each constructor and method marks
 * its own slot in a probe array that $jacocoInit fetches once.
 */
package com.zennofen.wk.bean;

import com.zennofen.wk.util.PinYinStringHelper;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SchoolSortBean {

    private static transient boolean[] $jacocoData;

    private String imgUrl;
    private String name;
    private String pinyin;
    private String jianpin;
    private String word;
    private String telephone;
    private String address;

    /**
     * Takes name first, then telephone and address; imgUrl is not a parameter and stays null until
     * setImgUrl. The pinyin, word and jianpin values are computed from the name parameter, so if a
     * helper call throws, construction fails and the probe slots after it stay false.
     */
    public SchoolSortBean(String name,String telephone, String address) {
        boolean[] $jacocoInit = $jacocoInit();
        this.telephone=telephone;
        this.address=address;
        this.name=name;
        $jacocoInit[0] = true;
        this.pinyin = PinYinStringHelper.toPinyin(name);
        $jacocoInit[1] = true;
        this.word = PinYinStringHelper.getIndexLetter(name);
        $jacocoInit[2] = true;
        this.jianpin = PinYinStringHelper.toPinyinAbbreviation(name);
        $jacocoInit[3] = true;
    }

    public String getJianpin() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
        return jianpin;
    }

    public void setJianpin(String jianpin) {

        boolean[] $jacocoInit = $jacocoInit();
        this.jianpin = jianpin;
        $jacocoInit[5] = true;
    }

    public String getImgUrl() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        boolean[] $jacocoInit = $jacocoInit();
        this.imgUrl = imgUrl;
        $jacocoInit[7] = true;
    }

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
        return name;
    }

    /**
     * Replaces only name; pinyin, word and jianpin keep the values the constructor derived unless
     * their own setters are called.
     */
    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[9] = true;
    }

    public String getPinyin() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[10] = true;
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        boolean[] $jacocoInit = $jacocoInit();
        this.pinyin = pinyin;
        $jacocoInit[11] = true;
    }

    public String getWord() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[12] = true;
        return word;
    }

    public void setWord(String word) {
        boolean[] $jacocoInit = $jacocoInit();
        this.word = word;
        $jacocoInit[13] = true;
    }

    public String getTelephone() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[14] = true;
        return telephone;
    }

    public void setTelephone(String telephone) {
        boolean[] $jacocoInit = $jacocoInit();
        this.telephone = telephone;
        $jacocoInit[15] = true;
    }

    public String getAddress() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[16] = true;
        return address;
    }

    public void setAddress(String address) {
        boolean[] $jacocoInit = $jacocoInit();
        this.address = address;
        $jacocoInit[17] = true;
    }

    /**
     * Builds the text by concatenation, so an unset field prints as the word null inside its
     * quotes; for example, a bean with no imgUrl shows imgUrl='null'.
     */
    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = "SchoolSortBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", name='" + name + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", jianpin='" + jianpin + '\'' +
                ", word='" + word + '\'' +
                ", telephone='" + telephone + '\'' +
                ", address='" + address + '\'' +
                '}';
        $jacocoInit[18] = true;
        return str;
    }

    /**
     * Nineteen slots: the constructor uses 0 to 3, the fourteen accessors 4 to 17, and toString
     * 18.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5398505486096513771L, "com/zennofen/wk/bean/SchoolSortBean", 19);
            $jacocoData = probes;
        }
        return probes;
    }
}
