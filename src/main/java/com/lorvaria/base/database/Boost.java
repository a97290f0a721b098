package com.lorvaria.base.database;

/** A phone boost of the history. */
public class Boost extends XmRoomDatabase.Record {
}
