/* Part of the stand-in for the app's server (see Backend): a registered user. */
package backend;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public final class User {
    public int id;
    public String phone, password, token, nickName, realName, idCard, avatar, gesturePassword, payPassword;
    public BigDecimal balance = BigDecimal.ZERO;
    public int points;
    /** Per-part fields that have no column above. */
    public final Map<String, Object> extra = new LinkedHashMap<>();
}
