/*
 * Mutable holder for four integer dream statistics with plain getters and setters; nothing checks
 * ranges or ties the fields together.
 */
package com.ixlevex.dreamjournal.model;

public class DreamFactors {

    /**
     * Package-private, so same-package code can write them directly and skip the setters; each
     * starts at 0 until set.
     */
    int nightMarePer, lucidDream, recurringDreamPer, falseAwakeningPer;

    public int getNightMarePer() {
        return nightMarePer;
    }

    public void setNightMarePer(int nightMarePer) {
        this.nightMarePer = nightMarePer;
    }

    public int getLucidDream() {
        return lucidDream;
    }

    public void setLucidDream(int lucidDream) {
        this.lucidDream = lucidDream;
    }

    public int getRecurringDreamPer() {
        return recurringDreamPer;
    }

    public void setRecurringDreamPer(int recurringDreamPer) {
        this.recurringDreamPer = recurringDreamPer;
    }

    public int getFalseAwakeningPer() {
        return falseAwakeningPer;
    }

    public void setFalseAwakeningPer(int falseAwakeningPer) {
        this.falseAwakeningPer = falseAwakeningPer;
    }
}
