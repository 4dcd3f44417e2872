package com.melverix.mine.entity.dto;

/**
 * Wraps the TransferDto reference passed to its constructor, stored as given without copying.
 */
public class TransferMitDto {
    public TransferDto transfer;

    public TransferMitDto(TransferDto transfer){
        this.transfer = transfer;
    }
}
