// Stand-in for the dispatch backend (tests only): Socket.IO on 127.0.0.1, path /mobile/v1, event "request"
// answered through the ack as {success, data}; crews, jobs and facilities in memory from dispatch-data.json.
package dispatchstub;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.EventLoopGroup;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unchecked")
public class DispatchServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final List<String> STATUS = Arrays.asList(
            "Dispatched", "Delivered", "Responded", "AtScene", "Left", "AtDestination", "Clear");
    private static final List<String> CODE = Arrays.asList("01", "02", "63", "88", "82", "81", "98");
    private static final String CLEAR = "98";

    /** Everything a restarted server keeps. */
    private static final class State {
        Map<String, Object> dispatcher;
        List<Map<String, Object>> crews;
        List<Map<String, Object>> facilities;
        final Map<String, Map<String, Object>> tokens = new HashMap<>();
        final List<String> methods = new ArrayList<>();
        final List<String> messages = new ArrayList<>();
        final Set<String> offDuty = new HashSet<>();
        final Map<String, double[]> locations = new HashMap<>();
    }

    private final int port;
    private final State st;
    private SocketIOServer server;
    private EventLoopGroup boss, worker;
    private boolean stopped;

    public DispatchServer(int port) {
        this(port, "stubs/dispatch-data.json");
    }

    public DispatchServer(int port, String dataFile) {
        this(port, load(dataFile));
    }

    private DispatchServer(int port, State st) {
        this.port = port;
        this.st = st;
    }

    private static State load(String file) {
        try {
            Map<String, Object> d = JSON.readValue(new File(file), Map.class);
            State s = new State();
            s.dispatcher = (Map<String, Object>) d.get("dispatcher");
            s.crews = (List<Map<String, Object>>) d.get("crews");
            s.facilities = (List<Map<String, Object>>) d.get("facilities");
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Binds 127.0.0.1:port and returns once bound; a server starts once (see restart()). */
    public synchronized void start() {
        if (server != null) throw new IllegalStateException("already started");
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.setContext("/mobile/v1");
        c.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(c) {
            @Override
            protected void applyConnectionOptions(ServerBootstrap b) {
                super.applyConnectionOptions(b);
                boss = b.config().group();
                worker = b.config().childGroup();
            }
        };
        server.addEventListener("request", String.class, (client, json, ack) -> ack.sendAckData(handle(json)));
        try {
            server.start();
        } catch (RuntimeException e) {
            stop();
            throw e;
        }
    }

    /** Fast, abrupt stop: connections drop without a close handshake, so clients try to reconnect. */
    public synchronized void stop() {
        if (server == null || stopped) return;
        stopped = true;
        for (EventLoopGroup g : new EventLoopGroup[]{boss, worker}) {
            if (g != null) g.shutdownGracefully(0, 0, TimeUnit.MILLISECONDS);
        }
        for (EventLoopGroup g : new EventLoopGroup[]{boss, worker}) {
            if (g != null) g.terminationFuture().awaitUninterruptibly(5000);
        }
        server.stop();
    }

    /** Stops this server and starts a new one on the same port with the same data, tokens and records. */
    public DispatchServer restart() {
        stop();
        DispatchServer s = new DispatchServer(port, st);
        s.start();
        return s;
    }

    /** Broadcasts "pushmsg" {type, legId, msg, dispatcher: {id, name}} to every connected client. */
    public void push(String type, String legId, String msg) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        m.put("legId", legId);
        m.put("msg", msg);
        synchronized (st) {
            m.put("dispatcher", new HashMap<>(st.dispatcher));
        }
        SocketIOServer s;
        synchronized (this) {
            s = server;
        }
        s.getBroadcastOperations().sendEvent("pushmsg", m);
    }

    public List<String> methods() {
        synchronized (st) {
            return new ArrayList<>(st.methods);
        }
    }

    public List<String> messages() {
        synchronized (st) {
            return new ArrayList<>(st.messages);
        }
    }

    public boolean offDuty(String driverLogin) {
        synchronized (st) {
            return st.offDuty.contains(driverLogin);
        }
    }

    public boolean tokenValid(String token) {
        synchronized (st) {
            return token != null && st.tokens.containsKey(token);
        }
    }

    /** Last saveLocation of a crew as {latitude, longitude}, or null. */
    public double[] location(String driverLogin) {
        synchronized (st) {
            double[] l = st.locations.get(driverLogin);
            return l == null ? null : l.clone();
        }
    }

    /** A copy of a leg (any crew, active or cleared), or null. */
    public Map<String, Object> job(String legId) {
        synchronized (st) {
            for (Map<String, Object> crew : st.crews) {
                for (Map<String, Object> j : jobs(crew)) {
                    if (legId.equals(j.get("LegId"))) return (Map<String, Object>) copy(j);
                }
            }
            return null;
        }
    }

    /** Appends an active job (JobResponse fields) to a crew's list. */
    public void addJob(String driverLogin, Map<String, Object> job) {
        synchronized (st) {
            for (Map<String, Object> crew : st.crews) {
                if (driverLogin.equals(crew.get("driverLogin"))) {
                    jobs(crew).add((Map<String, Object>) copy(job));
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no crew " + driverLogin);
    }

    private Map<String, Object> handle(String json) {
        Map<String, Object> req;
        try {
            req = JSON.readValue(json, Map.class);
        } catch (IOException | RuntimeException e) {
            return fail(400, "Bad request", "Malformed request");
        }
        String method = str(req.get("method"));
        Map<String, Object> in = req.get("request") instanceof Map ? (Map<String, Object>) req.get("request") : null;
        synchronized (st) {
            st.methods.add(method);
            return (Map<String, Object>) copy(answer(method, in, str(req.get("token"))));
        }
    }

    private Map<String, Object> answer(String method, Map<String, Object> in, String token) {
        if ("login".equals(method)) return login(in);
        Map<String, Object> crew = token == null ? null : st.tokens.get(token);
        if (crew == null) return fail(401, "Session", "Session expired");
        String driver = str(crew.get("driverLogin"));
        if (method == null) method = "";
        switch (method) {
            case "renewSession":
                return ok(null);
            case "logout":
                st.tokens.remove(token);
                return ok(null);
            case "onDuty":
                st.offDuty.remove(driver);
                return ok(null);
            case "offDuty":
                st.offDuty.add(driver);
                return ok(null);
            case "getJobs":
                return ok(active(crew));
            case "saveLocation":
                if (in == null || !(in.get("latitude") instanceof Number) || !(in.get("longitude") instanceof Number)) {
                    return fail(400, "Bad request", "No location");
                }
                st.locations.put(driver, new double[]{
                        ((Number) in.get("latitude")).doubleValue(), ((Number) in.get("longitude")).doubleValue()});
                return ok(null);
            case "sendMessage":
                String msg = in == null ? null : str(in.get("message"));
                if (msg == null) return fail(400, "Bad request", "No message");
                st.messages.add(msg);
                return ok(null);
            case "changeJobStatus":
                return changeStatus(crew, in);
            case "changeJobAddress":
                return changeAddress(crew, in);
            case "searchFacilities":
                return search(in);
            default:
                return fail(404, "Unknown method", "Unknown method " + method);
        }
    }

    private Map<String, Object> login(Map<String, Object> in) {
        if (in != null) {
            for (Map<String, Object> crew : st.crews) {
                boolean match = true;
                for (String k : new String[]{"driverLogin", "driverPassword", "emtLogin", "emtPassword"}) {
                    match &= crew.get(k) != null && crew.get(k).equals(in.get(k));
                }
                if (!match) continue;
                String token = UUID.randomUUID().toString();
                st.tokens.put(token, crew);
                Map<String, Object> r = new LinkedHashMap<>();
                for (String k : new String[]{"TerminalName", "CompanyName", "DriverName", "EmtName", "DomainObjectId"}) {
                    r.put(k, crew.get(k));
                }
                r.put("IsActive", true);
                r.put("ObjectState", 0);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("response", r);
                data.put("token", token);
                return ok(data);
            }
        }
        return fail(401, "Login failed", "Wrong login or password");
    }

    private Map<String, Object> changeStatus(Map<String, Object> crew, Map<String, Object> in) {
        Map<String, Object> job = in == null ? null : leg(crew, in.get("legId"));
        if (job == null) return fail(404, "Unknown leg", "No such active job");
        int i = STATUS.indexOf(str(in.get("status")));
        if (i < 0) return fail(400, "Unknown status", "Unknown status " + in.get("status"));
        job.put("StatusCode", CODE.get(i));
        return ok(active(crew));
    }

    private Map<String, Object> changeAddress(Map<String, Object> crew, Map<String, Object> in) {
        Map<String, Object> job = in == null ? null : leg(crew, in.get("legId"));
        if (job == null) return fail(404, "Unknown leg", "No such active job");
        if (!(in.get("address") instanceof Map)) return fail(400, "Bad request", "No address");
        Map<String, Object> a = (Map<String, Object>) in.get("address");
        job.put("AddressToObject", a);
        job.put("AddressTo", a.get("FullAddress"));
        job.put("LatTo", a.get("Latitude"));
        job.put("LngTo", a.get("Longitude"));
        job.put("AddressChangeProviderId", in.get("providerId"));
        job.put("AddressChangeReason", in.get("reason"));
        return ok(null);
    }

    private Map<String, Object> search(Map<String, Object> in) {
        Map<String, Object> q = in == null ? new HashMap<>() : in;
        Map<String, Object> qa = q.get("address") instanceof Map ? (Map<String, Object>) q.get("address") : new HashMap<>();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> f : st.facilities) {
            boolean m = has(f.get("FullName"), q.get("fullName")) && has(f.get("ContactName"), q.get("contactName"))
                    && has(f.get("Code"), q.get("code")) && has(f.get("Npi"), q.get("npi"));
            if (m && given(q.get("phone"))) {
                boolean p = has(f.get("DefaultPhone"), q.get("phone"));
                for (Map<String, Object> ph : list(f.get("Phones"))) p |= has(ph.get("Number"), q.get("phone"));
                m = p;
            }
            if (m && (given(qa.get("street")) || given(qa.get("city")) || given(qa.get("state")) || given(qa.get("zip")))) {
                boolean p = false;
                for (Map<String, Object> a : list(f.get("Addresses"))) {
                    p |= has(a.get("Street"), qa.get("street")) && has(a.get("City"), qa.get("city"))
                            && has(a.get("State"), qa.get("state")) && has(a.get("Zip"), qa.get("zip"));
                }
                m = p;
            }
            if (m) found.add(f);
        }
        return ok(found);
    }

    private static List<Map<String, Object>> jobs(Map<String, Object> crew) {
        return (List<Map<String, Object>>) crew.get("jobs");
    }

    private static List<Map<String, Object>> active(Map<String, Object> crew) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> j : jobs(crew)) if (!CLEAR.equals(j.get("StatusCode"))) r.add(j);
        return r;
    }

    private static Map<String, Object> leg(Map<String, Object> crew, Object legId) {
        for (Map<String, Object> j : active(crew)) if (j.get("LegId") != null && j.get("LegId").equals(legId)) return j;
        return null;
    }

    private static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    private static boolean given(Object q) {
        return q instanceof String && !((String) q).trim().isEmpty();
    }

    /** True when q is not given, or value contains it (case-insensitive). */
    private static boolean has(Object value, Object q) {
        if (!given(q)) return true;
        return value != null && value.toString().toLowerCase().contains(((String) q).trim().toLowerCase());
    }

    private static String str(Object o) {
        return o instanceof String ? (String) o : null;
    }

    private static Object copy(Object o) {
        try {
            return JSON.readValue(JSON.writeValueAsBytes(o), Object.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("data", data);
        return r;
    }

    private static Map<String, Object> fail(int code, String title, String text) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("humanError", text);
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("code", code);
        err.put("title", title);
        err.put("desc", text);
        err.put("detail", detail);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", false);
        r.put("data", err);
        return r;
    }
}
