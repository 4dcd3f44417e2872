/*
 * One titled group of exchange rows, for lists shown under section headers.
 */
package com.melverix.common.entity;

import java.util.ArrayList;

/**
 * One group of records: header is the group's title (a month, for example), children its rows.
 */
public class ExchangeRecord {
    public String header;
    /**
     * Holds null unless it is set, so callers should check before iterating.
     */
    public ArrayList<ExchangeRecordDto> children;

    public String getHeader() {
        return header;
    }

    public ArrayList<ExchangeRecordDto> getChildren() {
        return children;
    }
}
