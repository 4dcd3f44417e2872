package com.melverix.mine.entity;

import java.util.List;

/**
 * list is null until assigned; VisitorBean resolves from this same package.
 */
public class VisitorDto {
    public List<VisitorBean> list;
}
