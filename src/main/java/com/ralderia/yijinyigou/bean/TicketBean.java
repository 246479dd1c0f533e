/*
 * Mutable quote holder for one contract. Price levels are doubles, date and time are ints, the
 * trade counts are ints, and the contract code and value are strings. There is only the implicit
 * no-argument constructor, so numbers start at 0 and strings at null until setters fill them. No
 * field is derived from another: priceChange and priceChangePct are stored as supplied and are not
 * computed from price and prevClosePx.
 */
package com.ralderia.yijinyigou.bean;

public class TicketBean {
    private String allValue;//价值
    private double highPx;//最高价
    private double lowPx;//最低价
    /**
     * Date and time are plain ints with no format imposed here, so reading them as a date or clock
     * time is left to the caller.
     */
    private int time;
    private double price;//最新价
    private double prevClosePx;//昨收
    private int date;//日期
    /**
     * Set independently of priceChange and price, so nothing here keeps the three consistent. For
     * example, price 101 with prevClosePx 100 implies a change of 1, but storing any other
     * priceChange is still accepted.
     */
    private double priceChangePct;//涨跌幅
    private double priceChange;//涨跌额
    /**
     * Both trade totals are int, so they cannot hold a value above 2,147,483,647; a larger source
     * number has to be narrowed by the caller before it is set, and narrowing can wrap to a
     * negative value.
     */
    private int totalValueTrade;//成交额
    private int totalVolumeTrade;//成交量
    private double openPx;// 开盘价

    private int openInterest;//持仓量
    private String contractCode;//合约code
    private int tradeAmt;//当前成交笔数
    /**
     * These counts and the interest figures are signed ints, so negative values are accepted
     * without any check.
     */
    private int tradeVolume;//当前成交量(手)
    private int dailyIncreaseInterest;//当日增仓


    public int getTotalVolumeTrade() {
        return totalVolumeTrade;
    }

    public void setTotalVolumeTrade(int totalVolumeTrade) {
        this.totalVolumeTrade = totalVolumeTrade;
    }

    public double getOpenPx() {
        return openPx;
    }

    public void setOpenPx(double openPx) {
        this.openPx = openPx;
    }

    public int getDailyIncreaseInterest() {
        return dailyIncreaseInterest;
    }

    public void setDailyIncreaseInterest(int dailyIncreaseInterest) {
        this.dailyIncreaseInterest = dailyIncreaseInterest;
    }

    public double getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(double priceChange) {
        this.priceChange = priceChange;
    }

    public double getPrevClosePx() {
        return prevClosePx;
    }

    public void setPrevClosePx(double prevClosePx) {
        this.prevClosePx = prevClosePx;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getAllValue() {
        return allValue;
    }

    public void setAllValue(String allValue) {
        this.allValue = allValue;
    }

    public double getLowPx() {
        return lowPx;
    }

    public void setLowPx(double lowPx) {
        this.lowPx = lowPx;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getTotalValueTrade() {
        return totalValueTrade;
    }

    public void setTotalValueTrade(int totalValueTrade) {
        this.totalValueTrade = totalValueTrade;
    }

    public double getPriceChangePct() {
        return priceChangePct;
    }

    public void setPriceChangePct(double priceChangePct) {
        this.priceChangePct = priceChangePct;
    }

    public double getHighPx() {
        return highPx;
    }

    public void setHighPx(double highPx) {
        this.highPx = highPx;
    }


    public int getOpenInterest() {
        return openInterest;
    }

    public void setOpenInterest(int openInterest) {
        this.openInterest = openInterest;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public int getTradeAmt() {
        return tradeAmt;
    }

    public void setTradeAmt(int tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public int getTradeVolume() {
        return tradeVolume;
    }

    public void setTradeVolume(int tradeVolume) {
        this.tradeVolume = tradeVolume;
    }

}
