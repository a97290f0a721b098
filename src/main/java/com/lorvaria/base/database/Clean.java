package com.lorvaria.base.database;

/** A junk clean of the history. */
public class Clean extends XmRoomDatabase.Record {
}
