/*
 * Keeps a Socket.IO connection to a market data server and republishes what it receives as
 * app-wide broadcasts. onCreate starts a thread that builds the socket and attaches its listeners.
 * "marketStatus" events set connectionStatus, and "market" ticks update the shared SocketBean only
 * while that status is "1" or "0" and the price has changed. Each accepted tick is stored on
 * MyApplication and broadcast with action "SOCKET", while status changes go out with action
 * "STATE". Disconnects, errors and timeouts trigger an immediate reconnect until onDestroy removes
 * the listeners.
 */
package com.ralderia.yijinyigou.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.bean.MarketStatusBean;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.bean.TicketBean;
import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

public class MyService extends Service {
    /**
     * Written on the worker thread in initSocket and read from the listener callbacks and from
     * onDestroy; it is null once the service is destroyed.
     */
    private Socket socket;
    /**
     * Holds the last AUTD status as text: "1", "0", or empty when none has arrived or a FORCE
     * event cleared it. While it is empty, the market listener drops every tick.
     */
    private String connectionStatus = "";
    /**
     * Holds the last accepted price; it starts at 0.0, so the first nonzero tick differs from it
     * and gets published.
     */
    private double price = 0.0;
    /**
     * A single instance, mutated in place on every accepted update and handed to MyApplication
     * each time.
     */
    private SocketBean socketBean;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        socketBean = new SocketBean();
        // Socket setup runs on a separate thread, so onCreate returns without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initSocket();
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (socket != null) {
            // Removing all listeners first stops the disconnect listener from calling connect
            // again during shutdown.
            socket.off();
            socket.disconnect();
            socket = null;
        }
    }

    private void initSocket() {
        try {
            IO.Options opts = new IO.Options();
            // forceNew gives this service its own manager rather than a cached one. reconnection
            // lets the client retry on its own, and timeout is the connect limit in milliseconds,
            // here 15 s.
            opts.forceNew = true;
            opts.reconnection = true;
            opts.multiplex = true;
            opts.timeout = 15000;
            socket = IO.socket("http://203.0.113.10:8083?username=demo_user&password=YOUR_PASSWORD", opts);
        } catch (URISyntaxException e) {
            // On a bad URI the socket stays null, and all the listener setup below is skipped,
            // leaving the service running with no connection.
            e.printStackTrace();
        }
        if (socket != null) {
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    //连接成功
                }
            }).on("marketStatus", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The first argument carries the event's JSON payload; its text form is parsed
                    // with Gson.
                    String market = args[0].toString();
                    Log.e("xu",market);
                    Gson gson = new Gson();
                    MarketStatusBean marketStatusBean = gson.fromJson(market, MarketStatusBean.class);
                    // AUTD statuses update the state: status 1 becomes "1", sets the socketBean
                    // state to "1" and is broadcast. Any other status value is still broadcast but
                    // leaves the socketBean state unchanged.
                    if (marketStatusBean.getCode().equals("AUTD")) {
                        connectionStatus = String.valueOf(marketStatusBean.getStatus());
                        if (connectionStatus.equals("1")) {
                            socketBean.setState("1");
                        } else if (connectionStatus.equals("0")) {
                            socketBean.setState("0");
                        }
                        sendBroadcast(new Intent().setAction("STATE").putExtra("AUTD", connectionStatus));

                    } else if (marketStatusBean.getCode().equals("FORCE")) {
                        // FORCE clears the status. Receivers then see an empty AUTD extra, and the
                        // market listener ignores ticks until the next AUTD status arrives.
                        connectionStatus = "";
                        sendBroadcast(new Intent().setAction("STATE").putExtra("AUTD", connectionStatus));
                    }
                }
            }).on("market", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    String ticket = args[0].toString();
                    Gson gson = new Gson();
                    Log.e("xu",ticket);
                    TicketBean ticketBean = gson.fromJson(ticket, TicketBean.class);
                    // Ticks are published only while a status is known. For example, with status
                    // "1", a stored price of 0.0 and a tick price of 352.1, the fields are copied
                    // and broadcast; a following tick at 352.1 changes nothing.
                    if (connectionStatus.equals("1")) {
                        if (price != ticketBean.getPrice()) {
                            price = ticketBean.getPrice();
                            socketBean.setState(connectionStatus);
                            socketBean.setPrice(String.valueOf(price));
                            socketBean.setYesterdayPrice(String.valueOf(ticketBean.getPrevClosePx()));
                            socketBean.setPriceChangePer(String.valueOf(ticketBean.getPriceChange()));
                            // A zero price still updates the fields and the stored price, but it
                            // is neither stored on MyApplication nor broadcast.
                            if (price != 0.0) {
                                MyApplication.getInstance().setSocketBean(socketBean);
                                sendBroadcast(new Intent().setAction("SOCKET").putExtra("SOCKET",socketBean));
                            }
                        }
                    } else if (connectionStatus.equals("0")) {
                        // Same steps as the "1" branch; only the state copied into socketBean
                        // differs.
                        if (price != ticketBean.getPrice()) {
                            price = ticketBean.getPrice();
                            socketBean.setState(connectionStatus);
                            socketBean.setPrice(String.valueOf(price));
                            socketBean.setYesterdayPrice(String.valueOf(ticketBean.getPrevClosePx()));
                            socketBean.setPriceChangePer(String.valueOf(ticketBean.getPriceChange()));
                            if (price != 0.0) {
                                MyApplication.getInstance().setSocketBean(socketBean);
                                sendBroadcast(new Intent().setAction("SOCKET").putExtra("SOCKET",socketBean));
                            }
                        }
                    }
                }
            }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    //连接断开
                    if (socket != null) {
                        socket.disconnect();
                        socket.connect();
                    }
                }
            })
                    .on(Socket.EVENT_ERROR, new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            //连接错误
                            if (socket != null) {
                                socket.disconnect();
                                socket.connect();
                            }
                        }
                    })
                    .on(Socket.EVENT_CONNECT_TIMEOUT, new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            //链接超时
                            if (socket != null) {
                                socket.disconnect();
                                socket.connect();
                            }
                        }
                    });
            if (socket != null) {
                // Connects only after every listener is attached, so no early event goes
                // unhandled.
                socket.connect();
            }
        }
    }

}
