/*
 * Stand-in for the car-rental backend that the SDK talks to, which can't be had here: the OTA services
 * (ip to country, locations, loyalty, sales, availability, insurance quote, abandonment, payment form type,
 * rental conditions, alternative payments, booking retrieval), the booking payment service, the config and
 * translations CDN, terms and conditions, reporting, tagging, the analytics collector, the payment form
 * pages, the supplier map page, the help pages, the booking engine page and the pictures its answers name. Every answer is computed from the request over the small data set in
 * standin-data.json beside this file. Card and alternative payments are declined / left unpaid unless a
 * test turns them on (acceptCardPayments, markAlternativePaymentsPaid).
 *
 * Run: java -cp <classes> garnofen.server.StandInServer <port>   (0 = any free port)
 * It listens on 127.0.0.1, prints "port <n>", and stops on a "stop" line (or end of input).
 */
package garnofen.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServer {

    private static final Gson GSON = new Gson();
    /** Every car of the data set is rented full to full. */
    private static final String FUEL_POLICY = "FULLFULL";

    private final JsonObject data;
    private final HttpServer server;
    private final AtomicInteger counter = new AtomicInteger(1000);
    /** Availability answers by reference id: the vehicle, its location, dates, days, total, currency. */
    private final Map<String, JsonObject> quotes = new ConcurrentHashMap<>();
    /** Bookings by booking id. */
    private final Map<String, JsonObject> bookings = new ConcurrentHashMap<>();
    /** Alternative payments by id: amount, currency, callbacks. */
    private final Map<String, JsonObject> alternativePayments = new ConcurrentHashMap<>();
    private final List<JsonElement> reports = new CopyOnWriteArrayList<>();
    private final List<JsonElement> tags = new CopyOnWriteArrayList<>();
    private final List<String> collected = new CopyOnWriteArrayList<>();
    private volatile boolean cardPaymentsAccepted;
    private volatile boolean alternativePaymentsPaid;

    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("standin-data.json")) {
            if (in == null) throw new IOException("standin-data.json not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to give the SDK as its ENVIRONMENT. */
    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Card payments are declined unless a test turns them on. */
    public void acceptCardPayments(boolean accepted) {
        cardPaymentsAccepted = accepted;
    }

    /** Alternative payments stay unpaid unless a test marks them paid. */
    public void markAlternativePaymentsPaid(boolean paid) {
        alternativePaymentsPaid = paid;
    }

    public List<JsonElement> reports() {
        return Collections.unmodifiableList(reports);
    }

    public List<JsonElement> tags() {
        return Collections.unmodifiableList(tags);
    }

    public List<String> collectorEvents() {
        return Collections.unmodifiableList(collected);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("port " + s.port());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            // wait to be told to stop
        }
        s.stop();
    }

    // ---------------------------------------------------------------------------------------------
    // Routing

    private static final class Answer {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int code, String type, String body) {
            this(code, type, body.getBytes(StandardCharsets.UTF_8));
        }

        Answer(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static Answer json(int code, JsonElement body) {
        return new Answer(code, "application/json; charset=UTF-8", GSON.toJson(body));
    }

    private static Answer error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return json(code, o);
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            a = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()),
                    body, ex.getRequestHeaders().getFirst("If-None-Match"));
        } catch (RuntimeException e) {
            a = error(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = a.body;
        ex.getResponseHeaders().set("Content-Type", a.type);
        for (Map.Entry<String, String> h : a.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean empty = a.code == 304 || a.code == 204 || bytes.length == 0;
        ex.sendResponseHeaders(a.code, empty ? -1 : bytes.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    private Answer route(String method, String path, Map<String, String> q, String body, String ifNoneMatch) {
        JsonObject rq = body.isEmpty() ? new JsonObject() : parseObject(body);
        switch (path) {
            case "/otageo/ipToCountry": return ipToCountry(rq);
            case "/otageo/locations": return locations(rq);
            case "/otageo/loyaltyAccount": return loyaltyAccount(rq);
            case "/otageo/sales": return sales(q.get("clientId"), q.get("currency"));
            case "/otageo/vehAvailRate": return availability(rq);
            case "/otageo/insuranceQuote": return insuranceQuote(rq);
            case "/otageo/abandonment": return abandonment(rq);
            case "/otageo/paymentFormType": return paymentFormType(rq);
            case "/otageo/rentalConditions": return rentalConditions(rq);
            case "/otares/alternativePayment": return alternativePayment(rq);
            case "/paypal": return alternativePaymentPage(q.get("id"));
            case "/otares/retrieveBooking": return retrieveBooking(rq);
            case "/payment/book": return book(rq);
            case "/payment//examplepay/json": case "/payment/examplepay/json": return book(rq);
            case "/reporting/report": reports.add(rq); return new Answer(200, "text/plain", "");
            case "/tagging/tags": tags.add(JsonParser.parseString(body.isEmpty() ? "[]" : body)); return new Answer(200, "text/plain", "");
            default: break;
        }
        if (path.startsWith("/collector")) {
            // A Snowplow collector answers a GET pixel request with a 1x1 GIF, but this one only
            // records the body (or the query map when the body is empty) and answers 200 with an
            // empty body.
            collected.add(body.isEmpty() ? String.valueOf(q) : body);
            return new Answer(200, "text/plain", "");
        }
        if (path.endsWith("/rentalota/apg")) return alternativePaymentCallback(q);
        if (path.startsWith("/cdn/config/")) return config(ifNoneMatch);
        if (path.startsWith("/cdn/translations/")) return translations(path);
        if (path.startsWith("/terms/") && path.endsWith("/termsAndConditions")) {
            String language = path.substring("/terms/".length(), path.length() - "/termsAndConditions".length());
            return termsAndConditions(language, q.get("clientId"), q.get("referenceId"));
        }
        if (path.endsWith("/google_maps_v2.html")) return mapPage(q.get("map_data"));
        if (path.startsWith("/paymentform/")) return paymentFormPage(path);
        if (path.startsWith("/help/")) return helpPage(path.substring("/help/".length()));
        if (path.equals("/booking-engine")) return bookingEnginePage();
        if (path.startsWith("/pictures/")) return picture(path.substring("/pictures/".length()));
        // The CDN logo of the results' supplier-discount banner (SupplierBenefitsBannerLogo): a rounded square, lighter for the dark theme.
        if (path.equals("/cdn/images/supplier_benefits_logo.png")) return png(96, 96, 0, 0, 96, 96, 20, 0x2E7D32);
        if (path.equals("/cdn/images/supplier_benefits_logo_dark.png")) return png(96, 96, 0, 0, 96, 96, 20, 0xA5D6A7);
        return error(404, "no such call: " + method + " " + path);
    }

    // ---------------------------------------------------------------------------------------------
    // OTA common

    private Answer ipToCountry(JsonObject rq) {
        String requested = str(rq, "CountryCode");
        if (requested == null) requested = str(rq, "ISOCountry");
        JsonObject country = byKey(arr("countries"), "code", requested == null ? null : requested.toUpperCase(Locale.ROOT));
        if (country == null) return error(404, "unknown country " + requested);
        String clientId = str(rq, "ID");
        JsonObject config = new JsonObject();
        config.addProperty("@EngineLoadID", "EL" + Integer.toHexString((clientId + "/" + country.get("code").getAsString()).hashCode() & 0xfffffff));
        config.addProperty("@UniqueID", "U" + Integer.toHexString(String.valueOf(clientId).hashCode() & 0xfffffff));
        config.addProperty("@SessionID", "S" + counter.incrementAndGet());
        JsonObject rs = new JsonObject();
        rs.add("Config", config);
        rs.addProperty("@CountryCode", country.get("code").getAsString());
        rs.addProperty("@CurrencyCode", country.get("currency").getAsString());
        String language = str(rq, "LanguageCode");
        rs.addProperty("@LanguageCode", language != null ? language : country.get("language").getAsString());
        return json(200, rs);
    }

    private Answer locations(JsonObject rq) {
        String text = str(rq, "Text");
        String iata = str(rq, "Iata");
        String id = str(rq, "LocationId");
        JsonArray found = new JsonArray();
        for (JsonElement e : arr("locations")) {
            JsonObject l = e.getAsJsonObject();
            boolean match;
            if (id != null) match = l.get("id").getAsString().equals(id);
            else if (iata != null) match = iata.equalsIgnoreCase(optString(l, "iata"));
            else if (text != null) {
                String t = text.toLowerCase(Locale.ROOT);
                match = l.get("name").getAsString().toLowerCase(Locale.ROOT).contains(t)
                        || l.get("city").getAsString().toLowerCase(Locale.ROOT).contains(t)
                        || t.equalsIgnoreCase(optString(l, "iata"));
            } else match = false;
            if (match) found.add(locationDetail(l));
        }
        JsonObject rs = new JsonObject();
        rs.add("Locations", found);
        return json(200, rs);
    }

    private JsonObject locationDetail(JsonObject l) {
        JsonObject country = byKey(arr("countries"), "code", l.get("country").getAsString());
        JsonObject d = new JsonObject();
        d.addProperty("Code", l.get("id").getAsString());
        d.addProperty("Name", l.get("name").getAsString());
        d.addProperty("Phone", l.get("phone").getAsString());
        JsonObject poi = new JsonObject();
        poi.addProperty("Type", l.get("type").getAsString());
        poi.addProperty("AirportCode", optString(l, "iata"));
        poi.addProperty("CodeContext", "GARNOFEN");
        d.add("POI", poi);
        JsonObject address = new JsonObject();
        address.addProperty("AddressLine", l.get("address").getAsString());
        address.addProperty("CityName", l.get("city").getAsString());
        address.addProperty("PostalCode", l.get("postalCode").getAsString());
        JsonObject state = new JsonObject();
        state.addProperty("StateCode", l.get("state").getAsString());
        address.add("StateProv", state);
        address.addProperty("Lat", l.get("lat").getAsString());
        address.addProperty("Lng", l.get("lng").getAsString());
        JsonObject countryName = new JsonObject();
        countryName.addProperty("Code", country.get("code").getAsString());
        countryName.addProperty("Name", country.get("name").getAsString());
        address.add("CountryName", countryName);
        d.add("Address", address);
        JsonArray times = new JsonArray();
        List<String> closed = new ArrayList<>();
        for (JsonElement c : l.getAsJsonArray("closedDays")) closed.add(c.getAsString());
        for (String day : new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"}) {
            if (closed.contains(day)) continue;
            JsonObject t = new JsonObject();
            t.addProperty("@Start", l.get("open").getAsString());
            t.addProperty("@End", l.get("close").getAsString());
            t.addProperty("@" + day, "true");
            times.add(t);
        }
        JsonObject schedule = new JsonObject();
        schedule.add("OperationTimes", times);
        JsonObject schedules = new JsonObject();
        schedules.add("OperationSchedule", schedule);
        JsonObject info = new JsonObject();
        info.add("OperationSchedules", schedules);
        d.add("AdditionalInfo", info);
        d.addProperty("PickupLocationDirections", "Follow the signs for car rental to the " + l.get("name").getAsString() + " desk.");
        return d;
    }

    private Answer loyaltyAccount(JsonObject rq) {
        String token = str(rq, "AccountToken");
        if (token == null || token.isEmpty()) return error(401, "no loyalty token");
        JsonObject loyalty = data.getAsJsonObject("loyalty");
        JsonObject account = new JsonObject();
        account.addProperty("@ProgramID", "STANDIN");
        account.addProperty("@ProgramName", "Stand-in " + loyalty.get("unit").getAsString());
        account.addProperty("@MembershipID", "M" + Integer.toHexString(token.hashCode() & 0xfffffff));
        // a token "Name:secret" names its holder
        account.addProperty("@FirstName", token.contains(":") ? token.substring(0, token.indexOf(':')) : "Member");
        account.addProperty("@Points", String.valueOf(token.length() * 100 * loyalty.get("pointsPerEuro").getAsInt()));
        account.addProperty("@Unit", loyalty.get("unit").getAsString());
        JsonObject program = new JsonObject();
        program.addProperty("@FieldLabel", "Stand-in membership number");
        program.addProperty("@HelpText", "You have {x} " + loyalty.get("unit").getAsString() + " to spend on this rental.");
        program.addProperty("@ValidationMessage", "Enter your membership number");
        account.add("Program", program);
        JsonObject rs = new JsonObject();
        rs.add("LoyaltyAccount", account);
        return json(200, rs);
    }

    private Answer sales(String clientId, String currency) {
        JsonObject sale = byKey(arr("sales"), "currency", currency);
        if (sale == null || clientId == null) return error(404, "no sale for " + currency);
        JsonObject rs = new JsonObject();
        rs.addProperty("mechanicType", sale.get("mechanicType").getAsString());
        rs.addProperty("mechanicValue", sale.get("mechanicValue").getAsDouble());
        rs.addProperty("currency", currency);
        rs.addProperty("saleOn", "CAR_RENTAL");
        rs.addProperty("isClosedUserGroup", clientId.length() % 2 == 1);
        LocalDateTime today = LocalDateTime.now(java.time.ZoneOffset.UTC).withHour(0).withMinute(0).withSecond(0).withNano(0);
        rs.addProperty("startDate", iso(today));
        rs.addProperty("endDate", iso(today.plusDays(sale.get("days").getAsLong())));
        rs.addProperty("timezone", "UTC");
        return json(200, rs);
    }

    // ---------------------------------------------------------------------------------------------
    // OTA rental

    private Answer availability(JsonObject rq) {
        JsonObject core = obj(rq, "VehRentalCore");
        if (core == null) return error(400, "no VehRentalCore");
        String pickupCode = str(obj(core, "PickUpLocation"), "LocationCode");
        String returnCode = str(obj(core, "ReturnLocation"), "LocationCode");
        if (returnCode == null) returnCode = pickupCode;
        LocalDateTime pickup = dateTime(str(core, "PickUpDateTime"));
        LocalDateTime dropOff = dateTime(str(core, "ReturnDateTime"));
        if (pickup == null || dropOff == null || !dropOff.isAfter(pickup)) return error(400, "bad rental dates");
        JsonObject location = byKey(arr("locations"), "id", pickupCode);
        if (location == null) return error(404, "unknown pick-up location " + pickupCode);
        JsonObject returnLocation = byKey(arr("locations"), "id", returnCode);
        int age = parseInt(str(rq, "Age"), 30);
        String currency = currency(rq);
        long days = rentalDays(pickup, dropOff);

        JsonArray vendorAvails = new JsonArray();
        for (JsonElement se : arr("suppliers")) {
            JsonObject supplier = se.getAsJsonObject();
            if (!servesLocation(supplier, pickupCode) || !servesLocation(supplier, returnCode)) continue;
            if (age < supplier.get("minAge").getAsInt()) continue;
            if (!isOpen(location, pickup) || (returnLocation != null && !isOpen(returnLocation, dropOff))) continue;
            boolean young = age < supplier.get("youngDriverAge").getAsInt();
            boolean hasBenefitCode = false;
            for (JsonObject code : objects(rq, "SupplierBenefitCodes")) {
                if (!supplier.get("code").getAsString().equalsIgnoreCase(str(code, "XmlType"))) continue;
                for (JsonElement own : supplier.getAsJsonArray("benefitCodes")) hasBenefitCode |= own.getAsString().equalsIgnoreCase(str(code, "Code"));
            }
            JsonArray avails = new JsonArray();
            for (JsonElement ve : arr("vehicles")) {
                JsonObject v = ve.getAsJsonObject();
                if (!v.get("supplier").getAsString().equals(supplier.get("code").getAsString())) continue;
                double rental = money(convert(v.get("ratePerDay").getAsDouble(), currency) * days);
                // one of the supplier's own benefit codes takes 10% off the rental; any other code is refused
                if (hasBenefitCode) rental = money(rental * 0.9);
                double youngFee = young ? money(convert(supplier.get("youngDriverFeePerDay").getAsDouble(), currency) * days) : 0;
                double total = money(rental + youngFee);
                String ref = "R" + counter.incrementAndGet() + "-" + v.get("id").getAsString();
                JsonObject quote = new JsonObject();
                quote.addProperty("vehicle", v.get("id").getAsString());
                quote.addProperty("supplier", supplier.get("code").getAsString());
                quote.addProperty("pickup", pickupCode);
                quote.addProperty("return", returnCode);
                quote.addProperty("pickupDateTime", iso(pickup));
                quote.addProperty("returnDateTime", iso(dropOff));
                quote.addProperty("days", days);
                quote.addProperty("total", total);
                quote.addProperty("currency", currency);
                quotes.put(ref, quote);
                avails.add(vehAvail(v, supplier, days, rental, youngFee, total, currency, ref, text(rq, "vehicle_orsimilar")));
            }
            JsonObject vendor = new JsonObject();
            vendor.addProperty("@Code", supplier.get("code").getAsString());
            vendor.addProperty("@CompanyShortName", supplier.get("name").getAsString());
            JsonObject paymentType = new JsonObject();
            paymentType.addProperty("@Type", "CARD");
            JsonArray cards = new JsonArray();
            cards.add("VI");
            cards.add("MC");
            paymentType.add("CardCode", cards);
            JsonArray paymentTypes = new JsonArray();
            paymentTypes.add(paymentType);
            // the supplier's alternative payments (Google Pay through its merchant, PayPal)
            if (supplier.has("alternativePayments")) {
                for (JsonElement ap : supplier.getAsJsonArray("alternativePayments")) {
                    JsonObject alternative = new JsonObject();
                    alternative.addProperty("@Type", ap.getAsString());
                    if ("GOOGLEPAY".equals(ap.getAsString())) {
                        alternative.addProperty("@MerchantID", supplier.get("code").getAsString() + "-GP-1");
                        alternative.addProperty("@Currency", currency);
                        alternative.addProperty("@Descriptor", supplier.get("name").getAsString());
                    }
                    paymentTypes.add(alternative);
                }
            }
            vendor.add("PaymentTypes", paymentTypes);
            JsonObject vendorAvail = new JsonObject();
            vendorAvail.add("Vendor", vendor);
            vendorAvail.add("VehAvails", avails);
            vendorAvail.add("Info", vendorInfo(location, supplier));
            vendorAvails.add(vendorAvail);
        }
        JsonObject rentalCore = new JsonObject();
        rentalCore.addProperty("@PickUpDateTime", iso(pickup));
        rentalCore.addProperty("@ReturnDateTime", iso(dropOff));
        rentalCore.add("PickUpLocation", locationCode(location));
        rentalCore.add("ReturnLocation", locationCode(returnLocation != null ? returnLocation : location));
        JsonObject rsCore = new JsonObject();
        rsCore.add("VehRentalCore", rentalCore);
        rsCore.add("VehVendorAvails", vendorAvails);
        JsonObject rs = new JsonObject();
        rs.add("VehAvailRSCore", rsCore);
        return json(200, rs);
    }

    private JsonObject vehAvail(JsonObject v, JsonObject supplier, long days, double rental, double youngFee,
                                double total, String currency, String ref, String orSimilar) {
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("@PassengerQuantity", v.get("seats").getAsString());
        vehicle.addProperty("@BaggageQuantity", v.get("bags").getAsString());
        vehicle.addProperty("@AirConditionInd", v.get("aircon").getAsString());
        vehicle.addProperty("@TransmissionType", v.get("transmission").getAsString());
        vehicle.addProperty("@FuelType", v.get("fuel").getAsString());
        JsonObject vehType = new JsonObject();
        vehType.addProperty("@VehicleCategory", v.get("category").getAsString());
        vehType.addProperty("@DoorCount", v.get("doors").getAsString());
        vehicle.add("VehType", vehType);
        JsonObject vehClass = new JsonObject();
        vehClass.addProperty("@Size", v.get("size").getAsString());
        vehicle.add("VehClass", vehClass);
        JsonObject makeModel = new JsonObject();
        makeModel.addProperty("@Name", v.get("name").getAsString());
        makeModel.addProperty("@Code", v.get("code").getAsString());
        makeModel.addProperty("@OrSimiliar", orSimilar);
        vehicle.add("VehMakeModel", makeModel);
        vehicle.addProperty("PictureURL", address() + "/pictures/cars/" + v.get("id").getAsString() + ".png");
        JsonObject identity = new JsonObject();
        identity.addProperty("@VehicleAssetNumber", v.get("id").getAsString());
        vehicle.add("VehIdentity", identity);

        JsonArray charges = new JsonArray();
        charges.add(charge("1", "Rental for " + days + " days", rental, currency, "true"));
        if (youngFee > 0) charges.add(charge("6", "Young driver fee", youngFee, currency, "false"));
        JsonObject rate = new JsonObject();
        rate.add("VehicleCharges", charges);
        JsonObject totalCharge = new JsonObject();
        totalCharge.addProperty("@RateTotalAmount", fmt(total));
        totalCharge.addProperty("@EstimatedTotalAmount", fmt(total));
        totalCharge.addProperty("@CurrencyCode", currency);
        JsonArray equips = new JsonArray();
        for (JsonElement ee : arr("extras")) {
            JsonObject x = ee.getAsJsonObject();
            JsonObject eq = new JsonObject();
            eq.addProperty("@EquipType", x.get("code").getAsString());
            eq.addProperty("Description", x.get("description").getAsString());
            eq.addProperty("@Amount", fmt(extraPrice(x, days, currency)));
            eq.addProperty("@CurrencyCode", currency);
            eq.addProperty("@IncludedInRate", "false");
            eq.addProperty("@PrePay", "false");
            equips.add(eq);
        }
        JsonObject reference = new JsonObject();
        reference.addProperty("@Type", "16");
        reference.addProperty("@ID", ref);
        reference.addProperty("@DateTime", iso(LocalDateTime.now()));
        reference.addProperty("@URL", "");
        JsonObject payLater = new JsonObject();
        payLater.addProperty("@Available", supplier.get("payLater").getAsBoolean());
        JsonObject ext = new JsonObject();
        ext.add("PayLater", payLater);
        JsonObject config = new JsonObject();
        config.addProperty("@PayLaterPaymentDays", "2");
        ext.add("Config", config);
        ext.addProperty("FuelPolicy", FUEL_POLICY);
        if (v.has("payAtDesk") && v.get("payAtDesk").getAsBoolean()) ext.addProperty("PayAtDesk", "true");
        JsonObject core = new JsonObject();
        core.addProperty("@Status", "Available");
        core.add("Vehicle", vehicle);
        core.add("RentalRate", rate);
        core.add("TotalCharge", totalCharge);
        core.add("PricedEquips", equips);
        // the supplier's excess and deposit, which the cover screens and the payment currency read
        JsonArray fees = new JsonArray();
        fees.add(charge("6", "Excess", money(convert(supplier.get("excess").getAsDouble(), currency)), currency, "false"));
        fees.add(charge("6", "Deposit", money(convert(supplier.get("deposit").getAsDouble(), currency)), currency, "false"));
        core.add("Fees", fees);
        core.add("Reference", reference);
        core.add("TPA_Extensions", ext);
        JsonObject avail = new JsonObject();
        avail.add("VehAvailCore", core);
        return avail;
    }

    private static JsonObject charge(String purpose, String description, double amount, String currency, String included) {
        JsonObject c = new JsonObject();
        c.addProperty("@Purpose", purpose);
        c.addProperty("@Description", description);
        c.addProperty("@Amount", fmt(amount));
        c.addProperty("@CurrencyCode", currency);
        c.addProperty("@IncludedInRate", included);
        c.addProperty("@TaxInclusive", "true");
        return c;
    }

    private JsonObject vendorInfo(JsonObject location, JsonObject supplier) {
        JsonObject address = new JsonObject();
        address.addProperty("AddressLine", location.get("address").getAsString());
        address.addProperty("CityName", location.get("city").getAsString());
        JsonObject phone = new JsonObject();
        phone.addProperty("@PhoneNumber", location.get("phone").getAsString());
        // the supplier's desk: a code unique per desk and its position ("lat,lng", shifted a little per
        // supplier) in the address remark; the counter type says whether the desk is in the terminal
        int supplierIndex = 0;
        JsonArray suppliers = arr("suppliers");
        for (int i = 0; i < suppliers.size(); i++) {
            if (suppliers.get(i).getAsJsonObject().get("code").getAsString().equals(supplier.get("code").getAsString())) supplierIndex = i;
        }
        address.addProperty("Remark", fmtCoordinate(location.get("lat").getAsDouble() + 0.001 * supplierIndex) + ","
                + fmtCoordinate(location.get("lng").getAsDouble() + 0.001 * supplierIndex));
        JsonObject counter = new JsonObject();
        counter.addProperty("@Location", "1".equals(location.get("type").getAsString()) ? "VWF_1.VWF.X" : "VWF_5.VWF.X");
        JsonObject additionalInfo = new JsonObject();
        additionalInfo.add("CounterLocation", counter);
        JsonObject details = new JsonObject();
        details.addProperty("@Code", location.get("id").getAsString());
        details.addProperty("@Name", location.get("name").getAsString());
        details.addProperty("@ExtendedLocationCode", String.valueOf(location.get("id").getAsLong() * 10 + supplierIndex));
        details.add("Address", address);
        details.add("Telephone", phone);
        details.add("AdditionalInfo", additionalInfo);
        JsonObject reviews = new JsonObject();
        reviews.addProperty("@Overall", supplier.get("rating").getAsString());
        reviews.addProperty("@TotalReviews", supplier.get("totalReviews").getAsInt());
        reviews.addProperty("@WaitingTime", supplier.get("waitingTime").getAsInt());
        JsonObject logo = new JsonObject();
        logo.addProperty("#text", address() + "/pictures/suppliers/" + supplier.get("code").getAsString() + ".png");
        logo.addProperty("@UIToken", supplier.get("name").getAsString());
        JsonObject ext = new JsonObject();
        ext.add("VendorPictureURL", logo);
        ext.add("CustomerReviews", reviews);
        JsonObject info = new JsonObject();
        info.add("LocationDetails", details);
        info.add("TPA_Extensions", ext);
        return info;
    }

    private static String fmtCoordinate(double value) {
        return String.format(Locale.ROOT, "%.4f", value);
    }

    private static JsonObject locationCode(JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("@Code", l.get("id").getAsString());
        o.addProperty("@Name", l.get("name").getAsString());
        o.addProperty("@CodeContext", "GARNOFEN");
        return o;
    }

    private Answer insuranceQuote(JsonObject rq) {
        JsonObject quote = quoteFor(rq);
        if (quote == null) return error(404, "no availability answer with that reference");
        JsonObject ins = data.getAsJsonObject("insurance");
        String currency = quote.get("currency").getAsString();
        double premium = money(Math.max(quote.get("total").getAsDouble() * ins.get("percentOfRental").getAsDouble() / 100,
                convert(ins.get("minimum").getAsDouble(), currency)));
        String id = "INS" + counter.incrementAndGet();
        JsonObject plan = new JsonObject();
        plan.addProperty("@PlanID", id);
        plan.addProperty("@Name", "Full protection for " + quote.get("days").getAsLong() + " days");
        plan.addProperty("@CompanyShortName", ins.get("provider").getAsString());
        JsonObject cost = new JsonObject();
        cost.addProperty("@Amount", fmt(premium));
        cost.addProperty("@CurrencyCode", currency);
        plan.add("PlanCost", cost);
        plan.addProperty("TermsAndConditionsURL", address() + "/terms/insurance/" + id + ".html");
        JsonArray options = new JsonArray();
        for (JsonElement o : ins.getAsJsonArray("options")) {
            JsonObject option = new JsonObject();
            option.addProperty("NoOptionText", o.getAsString());
            options.add(option);
        }
        JsonObject functional = new JsonObject();
        functional.add("Option", options);
        plan.add("Functional", functional);
        JsonObject rs = new JsonObject();
        rs.add("PlanForQuoteRS", plan);
        return json(200, rs);
    }

    private Answer abandonment(JsonObject rq) {
        String deeplink = str(rq, "Deeplink");
        String carData = str(rq, "Data");
        if (deeplink == null || deeplink.isEmpty() || carData == null || carData.isEmpty()) {
            return error(400, "abandonment needs a deeplink and data");
        }
        JsonObject success = new JsonObject();
        success.addProperty("@ID", "AB" + counter.incrementAndGet());
        success.addProperty("@Email", str(rq, "Email"));
        JsonObject rs = new JsonObject();
        rs.add("Success", success);
        rs.addProperty("Deeplink", deeplink);
        return json(200, rs);
    }

    private Answer paymentFormType(JsonObject rq) {
        String clientId = str(rq, "ID");
        boolean outsourced = false;
        for (JsonElement c : arr("outsourcedPaymentFormClients")) outsourced |= c.getAsString().equals(clientId);
        JsonObject rs = new JsonObject();
        rs.addProperty("Form", outsourced ? "EVF" : "LGF");
        return json(200, rs);
    }

    private Answer rentalConditions(JsonObject rq) {
        JsonObject quote = quoteFor(rq);
        String supplierCode = quote != null ? quote.get("supplier").getAsString() : str(rq, "SupplierCode");
        JsonObject supplier = byKey(arr("suppliers"), "code", supplierCode);
        if (supplier == null) return error(404, "unknown supplier " + supplierCode);
        String currency = quote != null ? quote.get("currency").getAsString() : currency(rq);
        return json(200, terms(supplier, currency));
    }

    private JsonArray terms(JsonObject supplier, String currency) {
        JsonArray items = new JsonArray();
        for (JsonElement te : arr("terms")) {
            JsonObject t = te.getAsJsonObject();
            JsonArray paragraphs = new JsonArray();
            for (JsonElement pe : t.getAsJsonArray("paragraphs")) {
                JsonObject p = pe.getAsJsonObject();
                String text = p.get("text").getAsString()
                        .replace("{supplier}", supplier.get("name").getAsString())
                        .replace("{minAge}", supplier.get("minAge").getAsString())
                        .replace("{youngDriverAge}", supplier.get("youngDriverAge").getAsString())
                        .replace("{youngDriverFee}", fmt(money(convert(supplier.get("youngDriverFeePerDay").getAsDouble(), currency))) + " " + currency);
                // the terms service's form (Title / Paragraph) and the plain field names of the rental answer
                JsonObject paragraph = new JsonObject();
                paragraph.add("Title", p.get("title"));
                paragraph.addProperty("Paragraph", text);
                paragraph.add("title", p.get("title"));
                paragraph.addProperty("paragraphs", text);
                paragraphs.add(paragraph);
            }
            JsonObject item = new JsonObject();
            item.addProperty("Title", t.get("title").getAsString());
            item.add("Paragraphs", paragraphs);
            items.add(item);
        }
        return items;
    }

    /** The terms in a language for the car the request names (by its offer reference): its supplier's. */
    private Answer termsAndConditions(String language, String clientId, String referenceId) {
        if (clientId == null || clientId.isEmpty()) return error(400, "no client id");
        boolean known = data.getAsJsonObject("translations").has(language.split("[-_]")[0]);
        if (!known) return error(404, "no terms for " + language);
        JsonObject quote = referenceId == null ? null : quotes.get(referenceId);
        if (quote == null) return error(404, "no availability answer with that reference");
        JsonObject supplier = byKey(arr("suppliers"), "code", quote.get("supplier").getAsString());
        return json(200, terms(supplier, quote.get("currency").getAsString()));
    }

    // ---------------------------------------------------------------------------------------------
    // Payments and bookings

    private Answer alternativePayment(JsonObject rq) {
        String success = str(rq, "CallbackUrlSuccess");
        String cancel = str(rq, "CallbackUrlCancel");
        if (success == null || cancel == null) return error(400, "callback urls missing");
        double amount = 0;
        for (JsonElement e : all(rq, "Amount")) amount += parseDouble(e.getAsString());
        String id = "AP" + counter.incrementAndGet();
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", money(amount));
        payment.addProperty("currency", currency(rq));
        payment.addProperty("success", success);
        payment.addProperty("cancel", cancel);
        alternativePayments.put(id, payment);
        JsonObject form = new JsonObject();
        form.addProperty("URL", address() + "/paypal?id=" + id);
        JsonObject ap = new JsonObject();
        ap.add("PaymentForm", form);
        ap.addProperty("@ID", id);
        ap.addProperty("@Amount", fmt(money(amount)));
        JsonObject rs = new JsonObject();
        rs.add("AlternativePayment", ap);
        return json(200, rs);
    }

    private Answer alternativePaymentPage(String id) {
        JsonObject payment = id == null ? null : alternativePayments.get(id);
        if (payment == null) return error(404, "unknown payment " + id);
        // PayPal's page would ask the payer to approve. This answers at once with a redirect: to
        // the success callback when markAlternativePaymentsPaid is on, else to the cancel one, in
        // both cases with paymentId appended.
        Answer a = new Answer(302, "text/plain", "");
        String target = alternativePaymentsPaid ? payment.get("success").getAsString() : payment.get("cancel").getAsString();
        a.headers.put("Location", target + (target.contains("?") ? "&" : "?") + "paymentId=" + id);
        return a;
    }

    /**
     * The payment provider's return to the OTA server: on to the app's link, with the payment's
     * reference, a transaction id and the status the callback names.
     */
    private Answer alternativePaymentCallback(Map<String, String> q) {
        String link = q.get("url");
        String id = q.get("paymentId");
        if (link == null || id == null || !alternativePayments.containsKey(id)) return error(404, "unknown payment " + id);
        String params = "merchantReference=" + id + "&transactionId=T" + counter.incrementAndGet() + "&status=" + q.get("action");
        Answer a = new Answer(302, "text/plain", "");
        a.headers.put("Location", link.replace("ALTPAYPLACEHOLDER", params));
        return a;
    }

    private Answer book(JsonObject rq) {
        JsonObject quote = quoteFor(rq);
        if (quote == null) return error(404, "no availability answer with that reference");
        // post pay: no payment preference, nothing is charged now; an alternative payment (Google Pay,
        // PayPal) is paid only once a test marks it so; a card only when cards are accepted
        JsonObject cardPref = obj(rq, "RentalPaymentPref");
        JsonObject alternativePref = obj(rq, "AltRentalPaymentPref");
        String cardNumber = str(rq, "CardNumber");
        boolean paid;
        if (cardPref != null) paid = cardPaymentsAccepted && cardNumber != null && !cardNumber.isEmpty();
        else if (alternativePref != null) paid = alternativePaymentsPaid;
        else paid = true;
        if (!paid) {
            JsonObject warning = new JsonObject();
            warning.addProperty("@Type", "PAYMENT");
            warning.addProperty("@ShortText", "Card declined");
            JsonObject warnings = new JsonObject();
            warnings.add("Warning", warning);
            JsonObject rs = new JsonObject();
            rs.add("Warnings", warnings);
            return json(200, rs);
        }
        String currency = quote.get("currency").getAsString();
        long days = quote.get("days").getAsLong();
        double total = quote.get("total").getAsDouble();
        JsonArray equips = new JsonArray();
        for (JsonObject pref : objects(rq, "SpecialEquipPref")) {
            // the app sends an extra by its code or, as it names extras, by its description
            JsonObject extra = byKey(arr("extras"), "code", str(pref, "EquipType"));
            if (extra == null) extra = byKey(arr("extras"), "description", str(pref, "EquipType"));
            int quantity = parseInt(str(pref, "Quantity"), 0);
            if (extra == null || quantity <= 0) continue;
            double price = money(extraPrice(extra, days, currency) * quantity);
            total += price;
            JsonObject eq = new JsonObject();
            eq.addProperty("@EquipType", extra.get("code").getAsString());
            eq.addProperty("Description", extra.get("description").getAsString());
            eq.addProperty("@Quantity", quantity);
            eq.addProperty("@Amount", fmt(price));
            eq.addProperty("@CurrencyCode", currency);
            equips.add(eq);
        }
        for (JsonObject ref : objects(rq, "Reference")) {
            if ("INSURANCE".equals(str(ref, "ID_Context"))) total += parseDouble(str(ref, "Amount"));
        }
        String bookingId = String.valueOf(counter.incrementAndGet() * 7 + 100000);
        String resUid = "RES-" + bookingId;
        JsonObject vehicleData = byKey(arr("vehicles"), "id", quote.get("vehicle").getAsString());
        JsonObject supplier = byKey(arr("suppliers"), "code", quote.get("supplier").getAsString());

        JsonArray confIds = new JsonArray();
        JsonObject c1 = new JsonObject();
        c1.addProperty("@Type", "RESID");
        c1.addProperty("@ID", bookingId);
        confIds.add(c1);
        JsonObject c2 = new JsonObject();
        c2.addProperty("@Type", "UNIQUEID");
        c2.addProperty("@ID", resUid);
        confIds.add(c2);
        JsonObject vendor = new JsonObject();
        vendor.addProperty("@Code", supplier.get("code").getAsString());
        vendor.addProperty("@CompanyShortName", supplier.get("name").getAsString());
        JsonObject rentalCore = new JsonObject();
        rentalCore.addProperty("@PickUpDateTime", quote.get("pickupDateTime").getAsString());
        rentalCore.addProperty("@ReturnDateTime", quote.get("returnDateTime").getAsString());
        rentalCore.add("PickUpLocation", locationCode(byKey(arr("locations"), "id", quote.get("pickup").getAsString())));
        rentalCore.add("ReturnLocation", locationCode(byKey(arr("locations"), "id", quote.get("return").getAsString())));
        JsonObject vehicle = new JsonObject();
        JsonObject makeModel = new JsonObject();
        makeModel.addProperty("@Name", vehicleData.get("name").getAsString());
        makeModel.addProperty("@Code", vehicleData.get("code").getAsString());
        vehicle.add("VehMakeModel", makeModel);
        vehicle.addProperty("PictureURL", address() + "/pictures/cars/" + vehicleData.get("id").getAsString() + ".png");
        JsonObject totalCharge = new JsonObject();
        totalCharge.addProperty("@RateTotalAmount", fmt(quote.get("total").getAsDouble()));
        totalCharge.addProperty("@EstimatedTotalAmount", fmt(money(total)));
        totalCharge.addProperty("@CurrencyCode", currency);
        JsonObject segment = new JsonObject();
        segment.add("ConfID", confIds);
        segment.add("Vendor", vendor);
        segment.add("VehRentalCore", rentalCore);
        segment.add("Vehicle", vehicle);
        segment.add("PricedEquips", equips);
        segment.add("TotalCharge", totalCharge);
        JsonObject segmentExt = new JsonObject();
        segmentExt.addProperty("FuelPolicy", FUEL_POLICY);
        segment.add("TPA_Extensions", segmentExt);
        JsonObject personName = new JsonObject();
        personName.addProperty("GivenName", str(rq, "GivenName"));
        personName.addProperty("Surname", str(rq, "Surname"));
        JsonObject primary = new JsonObject();
        primary.add("PersonName", personName);
        primary.addProperty("Email", str(rq, "Email"));
        String accessCode = str(rq, "CountryAccessCode");
        primary.addProperty("Telephone", (accessCode == null || accessCode.isEmpty() ? "" : "+" + accessCode.replace("+", "") + " ") + str(rq, "PhoneNumber"));
        JsonObject customer = new JsonObject();
        customer.add("Primary", primary);
        JsonObject reservation = new JsonObject();
        reservation.add("Customer", customer);
        reservation.add("VehSegmentCore", segment);
        bookings.put(bookingId, reservation);
        JsonObject rsCore = new JsonObject();
        rsCore.add("VehReservation", reservation);
        JsonObject rs = new JsonObject();
        rs.add("Success", new JsonObject());
        rs.add("VehResRSCore", rsCore);
        return json(200, rs);
    }

    private Answer retrieveBooking(JsonObject rq) {
        String bookingId = null;
        for (String key : new String[]{"BookingId", "ID", "ResID"}) {
            for (JsonElement e : all(rq, key)) {
                if (e.isJsonPrimitive() && bookingId == null) bookingId = e.getAsString();
                if (e.isJsonPrimitive() && bookings.containsKey(e.getAsString())) bookingId = e.getAsString();
            }
        }
        JsonObject reservation = bookingId == null ? null : bookings.get(bookingId);
        if (reservation == null) {
            JsonObject warning = new JsonObject();
            warning.addProperty("@Type", "NOT_FOUND");
            warning.addProperty("@ShortText", "No booking " + bookingId);
            JsonObject warnings = new JsonObject();
            warnings.add("Warning", warning);
            JsonObject rs = new JsonObject();
            rs.add("Warnings", warnings);
            return json(404, rs);
        }
        JsonObject rsCore = new JsonObject();
        rsCore.add("VehReservation", reservation);
        JsonObject rs = new JsonObject();
        rs.add("Success", new JsonObject());
        rs.add("VehRetResRSCore", rsCore);
        return json(200, rs);
    }

    // ---------------------------------------------------------------------------------------------
    // CDN, pages

    private Answer config(String ifNoneMatch) {
        // the help links of the settings menu point at this server's own pages
        String body = GSON.toJson(data.getAsJsonObject("config")).replace("{server}", address());
        String etag = "\"" + Integer.toHexString(body.hashCode()) + "\"";
        Answer a = etag.equals(ifNoneMatch) ? new Answer(304, "application/json", "")
                : new Answer(200, "application/json; charset=UTF-8", body);
        a.headers.put("ETag", etag);
        return a;
    }

    private Answer translations(String path) {
        String file = path.substring(path.lastIndexOf('/') + 1);
        if (!file.endsWith(".json")) return error(404, "no translations at " + path);
        String language = file.substring(0, file.length() - 5).split("[-_]")[0];
        JsonObject texts = data.getAsJsonObject("translations").getAsJsonObject(language);
        if (texts == null) return error(404, "no translations for " + language);
        return json(200, texts);
    }

    /**
     * The supplier map: the page's custom markers (the suppliers the app sends) and the places of the
     * data set within 50 km of the zoom point whose type the app asked for, each a clickable entry
     * that calls the app's "Native" bridge.
     */
    private Answer mapPage(String mapData) {
        JsonObject map = mapData == null ? new JsonObject() : parseObject(mapData);
        JsonArray custom = map.has("customMarkers") && map.get("customMarkers").isJsonArray()
                ? map.getAsJsonArray("customMarkers") : new JsonArray();
        List<String> wanted = new ArrayList<>();
        for (JsonElement t : all(map, "placesIncludedTypes")) {
            if (t.isJsonArray()) for (JsonElement x : t.getAsJsonArray()) wanted.add(x.getAsString());
        }
        JsonObject zoom = obj(map, "coordinatesToZoom");
        double lat = parseDouble(str(zoom, "latitude") != null ? str(zoom, "latitude") : str(zoom, "lat"));
        double lng = parseDouble(str(zoom, "longitude") != null ? str(zoom, "longitude") : str(zoom, "lng"));
        JsonArray places = new JsonArray();
        for (JsonElement e : arr("locations")) {
            JsonObject l = e.getAsJsonObject();
            String type = "1".equals(l.get("type").getAsString()) ? "airport" : "train_station";
            if (!wanted.isEmpty() && !wanted.contains(type)) continue;
            if (zoom != null && km(lat, lng, parseDouble(l.get("lat").getAsString()), parseDouble(l.get("lng").getAsString())) > 50) continue;
            JsonObject place = new JsonObject();
            // These keys follow the Places API (New) place fields, except that name holds the
            // readable name here. That API gives the readable name in displayName.text and uses
            // name for the resource name places/<id>.
            place.addProperty("name", l.get("name").getAsString());
            place.addProperty("id", "place-" + l.get("id").getAsString());
            JsonArray types = new JsonArray();
            types.add(type);
            place.add("types", types);
            place.addProperty("nationalPhoneNumber", l.get("phone").getAsString());
            place.addProperty("internationalPhoneNumber", l.get("phone").getAsString());
            place.addProperty("formattedAddress", l.get("address").getAsString() + ", " + l.get("city").getAsString());
            JsonObject location = new JsonObject();
            location.addProperty("latitude", parseDouble(l.get("lat").getAsString()));
            location.addProperty("longitude", parseDouble(l.get("lng").getAsString()));
            place.add("location", location);
            places.add(place);
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Map</title></head><body>\n"
                + "<ul id=\"markers\"></ul>\n<script>\n"
                + "var custom = " + GSON.toJson(custom).replace("</", "<\\/") + ";\n"
                + "var places = " + GSON.toJson(places).replace("</", "<\\/") + ";\n"
                + "var list = document.getElementById('markers');\n"
                + "function entry(text, onclick) { var li = document.createElement('li'); li.textContent = text; li.onclick = onclick; list.appendChild(li); }\n"
                + "custom.forEach(function (m) { entry(m.title || m.name || m.id, function () { Native.onCustomMarkerClick(JSON.stringify(m)); }); });\n"
                + "places.forEach(function (p) { entry(p.name, function () { Native.onMarkerClick(JSON.stringify(p)); }); });\n"
                + "</script></body></html>";
        return new Answer(200, "text/html; charset=utf-8", page);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Answer paymentFormPage(String path) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>\n"
                + "<form id=\"card\"><input name=\"number\"><input name=\"expiry\"><input name=\"cvc\"></form>\n"
                + "<script>\nfunction post(payload) { window.payload = payload; }\n"
                + "function validateAndBook() {\n"
                + "  var x = new XMLHttpRequest(); x.open('POST', '/payment/book', false); x.send(window.payload);\n"
                + "  Android.paymentResponse(x.responseText);\n}\n</script>\n"
                + "<p>" + path.substring(path.lastIndexOf('/') + 1) + "</p></body></html>";
        return new Answer(200, "text/html; charset=utf-8", page);
    }

    /** A help page of the data set (the settings menu's links), by its name. */
    private Answer helpPage(String name) {
        JsonObject page = data.getAsJsonObject("helpPages").getAsJsonObject(name.replace(".html", ""));
        if (page == null) return error(404, "no help page " + name);
        return new Answer(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + page.get("title").getAsString() + "</title></head><body><h1>" + page.get("title").getAsString()
                + "</h1><p>" + page.get("text").getAsString() + "</p></body></html>");
    }

    /** The booking engine's start page: the places of the data set to rent a car at. */
    private Answer bookingEnginePage() {
        StringBuilder list = new StringBuilder();
        for (JsonElement e : arr("locations")) list.append("<li>").append(e.getAsJsonObject().get("name").getAsString()).append("</li>");
        return new Answer(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Car hire</title></head>"
                + "<body><h1>Car hire</h1><ul>" + list + "</ul></body></html>");
    }

    /** Colours of the car classes (by the OTA size code) and of the suppliers (in data set order). */
    private static final int[] CLASS_COLOURS = {0x9E9D24, 0xC62828, 0x00695C, 0x1565C0, 0x6A1B9A, 0x5D4037, 0x455A64, 0xAD1457};
    private static final int[] SUPPLIER_COLOURS = {0x00838F, 0xEF6C00, 0x283593, 0x6A1B9A};

    /**
     * The placeholder pictures the answers name: "cars/<vehicle id>.png", a block in the colour of
     * the car's class, and "suppliers/<code>.png", a block in the supplier's colour.
     */
    private Answer picture(String name) {
        String id = name.substring(name.indexOf('/') + 1).replace(".png", "");
        JsonObject car = name.startsWith("cars/") ? byKey(arr("vehicles"), "id", id) : null;
        if (car != null) return png(360, 180, 18, 45, 342, 153, 27, CLASS_COLOURS[Math.floorMod(car.get("size").getAsInt(), CLASS_COLOURS.length)]);
        JsonArray suppliers = arr("suppliers");
        for (int i = 0; name.startsWith("suppliers/") && i < suppliers.size(); i++) {
            if (!suppliers.get(i).getAsJsonObject().get("code").getAsString().equals(id)) continue;
            return png(120, 60, 2, 2, 118, 58, 14, SUPPLIER_COLOURS[i % SUPPLIER_COLOURS.length]);
        }
        return error(404, "no picture " + name);
    }

    /** A w x h PNG: a rounded rectangle (x0, y0)-(x1, y1) of corner radius r in colour rgb, on a clear ground. */
    private static Answer png(int w, int h, int x0, int y0, int x1, int y1, int r, int rgb) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            pixels.write(0); // the row's filter: none
            for (int x = 0; x < w; x++) {
                int dx = Math.max(0, Math.max(x0 + r - x, x - (x1 - 1 - r)));
                int dy = Math.max(0, Math.max(y0 + r - y, y - (y1 - 1 - r)));
                boolean inside = x >= x0 && x < x1 && y >= y0 && y < y1 && dx * dx + dy * dy <= r * r;
                pixels.write(rgb >> 16 & 0xff);
                pixels.write(rgb >> 8 & 0xff);
                pixels.write(rgb & 0xff);
                pixels.write(inside ? 0xff : 0);
            }
        }
        try {
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(deflated)) {
                pixels.writeTo(z);
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream ihdr = new DataOutputStream(header);
            ihdr.writeInt(w);
            ihdr.writeInt(h);
            ihdr.write(new byte[]{8, 6, 0, 0, 0}); // 8 bits, RGBA, deflate, no filter, no interlace
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(file);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", deflated.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return new Answer(200, "image/png", file.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    /** A text of the translations in the request's language (English when there are none for it). */
    private String text(JsonObject rq, String key) {
        JsonObject translations = data.getAsJsonObject("translations");
        String language = String.valueOf(str(rq, "PrimaryLangID")).split("[-_]")[0].toLowerCase(Locale.ROOT);
        return translations.getAsJsonObject(translations.has(language) ? language : "en").get(key).getAsString();
    }

    private JsonObject quoteFor(JsonObject rq) {
        for (String key : new String[]{"ReferenceID", "ID", "ClientSourceReferenceNumber"}) {
            for (JsonElement e : all(rq, key)) {
                if (e.isJsonPrimitive() && quotes.containsKey(e.getAsString())) return quotes.get(e.getAsString());
            }
        }
        return null;
    }

    private String currency(JsonObject rq) {
        String c = str(rq, "ISOCurrency");
        if (c == null) c = str(rq, "CurrencyCode");
        return c != null && data.getAsJsonObject("eurTo").has(c) ? c : "EUR";
    }

    private double convert(double eur, String currency) {
        return eur * data.getAsJsonObject("eurTo").get(currency).getAsDouble();
    }

    private double extraPrice(JsonObject extra, long days, String currency) {
        return money(convert(Math.min(extra.get("perDay").getAsDouble() * days, extra.get("maxPerRental").getAsDouble()), currency));
    }

    /** Started 24-hour periods; at least one. */
    static long rentalDays(LocalDateTime pickup, LocalDateTime dropOff) {
        long minutes = Duration.between(pickup, dropOff).toMinutes();
        return Math.max(1, (minutes + 24 * 60 - 1) / (24 * 60));
    }

    private static boolean servesLocation(JsonObject supplier, String code) {
        for (JsonElement l : supplier.getAsJsonArray("locations")) if (l.getAsString().equals(code)) return true;
        return false;
    }

    private static boolean isOpen(JsonObject location, LocalDateTime at) {
        String day = at.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH);
        for (JsonElement c : location.getAsJsonArray("closedDays")) if (c.getAsString().equals(day)) return false;
        String time = at.toLocalTime().toString();
        return time.compareTo(location.get("open").getAsString()) >= 0 && time.compareTo(location.get("close").getAsString()) <= 0;
    }

    private static LocalDateTime dateTime(String s) {
        if (s == null) return null;
        try {
            return LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String iso(LocalDateTime t) {
        return t.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonArray arr(String name) {
        return data.getAsJsonArray(name);
    }

    private static JsonObject byKey(JsonArray list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static String optString(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject parseObject(String body) {
        JsonElement e = JsonParser.parseString(body);
        if (e.isJsonObject()) return e.getAsJsonObject();
        JsonObject wrapper = new JsonObject();
        wrapper.add("items", e);
        return wrapper;
    }

    /** Keys of OTA requests are matched without their "@" and without regard to case. */
    private static boolean sameKey(String key, String name) {
        return (key.startsWith("@") ? key.substring(1) : key).equalsIgnoreCase(name);
    }

    /** Every value under a key of that name, anywhere in the request, breadth first. */
    private static List<JsonElement> all(JsonElement root, String name) {
        List<JsonElement> found = new ArrayList<>();
        if (root == null) return found;
        Deque<JsonElement> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            JsonElement e = queue.poll();
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    if (sameKey(en.getKey(), name) && !en.getValue().isJsonNull()) found.add(en.getValue());
                    queue.add(en.getValue());
                }
            } else if (e.isJsonArray()) {
                for (JsonElement c : e.getAsJsonArray()) queue.add(c);
            }
        }
        return found;
    }

    private static String str(JsonElement root, String name) {
        for (JsonElement e : all(root, name)) {
            if (e.isJsonPrimitive()) return e.getAsString();
            if (e.isJsonObject()) {
                // a text container such as {"PlainText": "..."}: its first plain value
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    if (en.getValue().isJsonPrimitive()) return en.getValue().getAsString();
                }
            }
        }
        return null;
    }

    private static JsonObject obj(JsonElement root, String name) {
        for (JsonElement e : all(root, name)) if (e.isJsonObject()) return e.getAsJsonObject();
        return null;
    }

    private static List<JsonObject> objects(JsonElement root, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all(root, name)) {
            if (e.isJsonObject()) list.add(e.getAsJsonObject());
            else if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) if (c.isJsonObject()) list.add(c.getAsJsonObject());
        }
        return list;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
