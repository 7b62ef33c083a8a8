/*
 * Holds six string settings and five numeric settings. Each has a public field and a matching
 * getter and setter. The no-argument constructor and bean accessors let Firebase Realtime Database
 * map a stored node onto this type with getValue(AppConfig.class), and write it back with
 * setValue. The activity fills one instance from string resources, and copies either that instance
 * or the fetched one into shared preferences under fixed keys.
 */
package com.mironia.love.pink.nature.wallpapers;

public class AppConfig {
    /**
     * Firebase matches these to child keys through the getter and setter names, so renaming any of
     * them changes which stored value it reads and writes.
     */
    public String customer,corrupt,blogs,jairam,shinedown,dicke;
    /**
     * Primitive longs default to 0 when the stored node lacks the key.
     */
    public long lois,nathin,pastoral,kimberly,viresh;
    /**
     * Firebase needs a public no-argument constructor to build instances from a snapshot, so it
     * must stay.
     */
    public AppConfig() {

    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCorrupt() {
        return corrupt;
    }

    public void setCorrupt(String corrupt) {
        this.corrupt = corrupt;
    }

    public long getLois() {
        return lois;
    }

    public void setLois(long lois) {
        this.lois = lois;
    }

    public long getNathin() {
        return nathin;
    }

    public void setNathin(long nathin) {
        this.nathin = nathin;
    }

    public long getPastoral() {
        return pastoral;
    }

    public void setPastoral(long pastoral) {
        this.pastoral = pastoral;
    }

    public long getKimberly() {
        return kimberly;
    }

    public void setKimberly(long kimberly) {
        this.kimberly = kimberly;
    }

    public long getViresh() {
        return viresh;
    }

    public void setViresh(long viresh) {
        this.viresh = viresh;
    }

    public String getDicke() {
        return dicke;
    }

    public void setDicke(String dicke) {
        this.dicke = dicke;
    }

    public String getBlogs() {
        return blogs;
    }

    public void setBlogs(String blogs) {
        this.blogs = blogs;
    }

    public String getShinedown() {
        return shinedown;
    }

    public void setShinedown(String shinedown) {
        this.shinedown = shinedown;
    }

    public String getJairam() {
        return jairam;
    }

    public void setJairam(String jairam) {
        this.jairam = jairam;
    }

}
