/*
 * Checks the launch config's wire format and its effect on API hosts. A payload is built the way
 * the server encrypts it and then decrypted with the app's own MD5Util and AesUtil steps. The
 * result is stored through UserProviderService. From then on, RetrofitManager.hostUrl gives each
 * host as the config's scheme, a subdomain and the config's domain.
 */
package com.melverix.common.http;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.AesUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.util.Base64;
import com.netease.nim.uikit.common.util.MD5Util;
import com.netease.nim.uikit.impl.MMKVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.common.config.AppConfig;
import app.mine.presenter.LoginPresenter2;

/**
 * The launch config arrives as seed(6 chars) + Base64(AES-CBC(json)) with key = MD5 hex of the seed
 * and IV = its first 16 chars; once decrypted and stored it decides every API host.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchConfigTest {

    /** What the server sends. */
    private static String encryptLikeTheServer(String seed, String json) throws Exception {
        // The key is the seed's 32-character MD5 hex, used as 32 UTF-8 bytes (a 256-bit AES key).
        // The IV is the hex's first 16 characters.
        String key = MD5Util.toMD532(seed);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
        byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        // The 6-character seed is sent in clear ahead of the Base64 ciphertext, and the receiver
        // reads the key from it.
        return seed + java.util.Base64.getEncoder().encodeToString(encrypted);
    }

    @Test
    public void decryptedConfigIsStoredAndNamesTheApiHosts() throws Exception {
        // with the launch counter set and no config held yet, the launch request keeps its own host
        MMKVUtils.getInstance().encode("update_config_launch", 1);
        // Code 0 means the config request succeeded before any config is stored.
        assertEquals(0, new LoginPresenter2().userApi.getConfig().blockingFirst().code);

        String json = "{\"sys\":{\"common_api_scheme\":\"https\",\"common_domain\":\"meet.example\"},\"share_config\":{\"is_show_vip\":1}}";
        String payload = encryptLikeTheServer("k3Yq9Z", json);

        // the steps LoginPresenter2.decryptConfigData takes
        String seed = payload.substring(0, 6);
        // Everything after the 6-character seed is the Base64 ciphertext.
        byte[] data = Base64.decode(payload.substring(6).getBytes());
        String key = MD5Util.toMD532(seed);
        // Decryption uses the same key and IV derivation, so a change on either side breaks the
        // round trip at this assert.
        String decrypted = new String(AesUtil.AES_cbc_decrypt(data, key.getBytes(), key.substring(0, 16).getBytes()));
        assertEquals(json, decrypted);

        UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        userProvider.setConfigInfo(decrypted);
        ConfigInfo configInfo = userProvider.getConfigInfo();
        assertEquals(1, configInfo.share_config.is_show_vip);
        assertEquals("https://user.meet.example/", RetrofitManager.hostUrl(AppConfig.userHost));
        assertEquals("https://family.meet.example/", RetrofitManager.hostUrl(AppConfig.familyHost));
    }
}
