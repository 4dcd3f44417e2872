/*
 * Content for the home page to pop up. Any field left unset is null, and that item is not present.
 */
package com.melverix.common.event;

import com.melverix.common.entity.IncomeBean;
import com.melverix.common.entity.SystemAccostDto;
import com.melverix.common.entity.UpdateInfo;

/**
 * 主页要弹出的内容：系统搭讪、限时收益提示、版本更新
 */
public class UpdateEvent {

    public SystemAccostDto alert_accost;
    public IncomeBean limit_time_income;
    public UpdateInfo updateInfo;
}
