/*
 * Plain data that AirdropDetailActivity.showAirdropDetail reads: icon, nickname and gift_bag_name
 * fill the header, receive_num and num form the claimed count, and list goes to the adapter.
 */
package com.melverix.chat.model.dto;

import java.util.List;

/**
 * 空投礼包领取详情（gift/bag/receive）：发送人、礼包名、礼物个数和已领个数，list 为领到的成员。
 */
public class AirdropDetailDto {
    public String icon;
    public String nickname;
    public String gift_bag_name;
    public int num;
    public int receive_num;
    public List<AirdropDetailMemberDto> list;
}
