package req;

/**
 * 上报的资料（MagicApi.uploadInfoData 的请求体）
 */
public class InfoDataReq {
}
