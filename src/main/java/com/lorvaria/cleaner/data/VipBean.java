/*
 * Two public membership flags, returned as they are by the getters, and both false by default.
 */
package com.lorvaria.cleaner.data;

/** The user's membership, from the user-info answer. */
public class VipBean {

    public boolean member;
    public boolean permanentMember;

    public boolean isMember() {
        return member;
    }

    public boolean getPermanentMember() {
        return permanentMember;
    }
}
