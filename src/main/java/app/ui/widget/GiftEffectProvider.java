/*
 * A lazily built singleton that holds three banner tiers and looks them up by combo value.
 */
package app.ui.widget;

import com.melverix.common.R;
import com.melverix.common.entity.GiftEffectDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 送礼横幅的档位：the banner background by the total value of a combo (coin x count). The
 * highest tier the value reaches wins.
 */
public class GiftEffectProvider {
    private static GiftEffectProvider instance;
    public final List<GiftEffectDto> effects = new ArrayList<>();

    private GiftEffectProvider() {
        effects.add(new GiftEffectDto(0, R.drawable.common_bg_gift_combo_1));
        effects.add(new GiftEffectDto(100, R.drawable.common_bg_gift_combo_2));
        effects.add(new GiftEffectDto(1000, R.drawable.common_bg_gift_combo_3));
    }

    public static synchronized GiftEffectProvider getInstance() {
        if (instance == null) {
            instance = new GiftEffectProvider();
        }
        return instance;
    }

    /**
     * Keeps the last tier whose minCoin the value reaches, so effects must stay in ascending
     * minCoin order. For example, 150 passes 0 and 100 but not 1000 and gets combo_2, while a
     * negative value falls back to the first tier.
     */
    public GiftEffectDto getEffectByCoin(int totalCoin) {
        GiftEffectDto effect = effects.get(0);
        for (GiftEffectDto dto : effects) {
            if (totalCoin >= dto.minCoin) {
                effect = dto;
            }
        }
        return effect;
    }
}
