package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class HistoryBackBuyPriceResponse extends HttpResponse implements Serializable {
}
