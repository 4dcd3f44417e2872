/*
 * Parses a JSON string into a Config with fastjson, giving null when the input is null or parsing
 * throws.
 */
package api2;

import com.alibaba.fastjson.JSON;

public class Config {
	
	public static Config parse(String conf) {
		if (null == conf) { return null; }
		Config ret = null;
		try {
			ret = JSON.parseObject(conf, Config.class);
		} catch (Exception e) {
		}
		return ret;
	}
}
