/*
 * The partner's money and sales for the server stand-in: the balance (partners.balance) and its withdrawal to the
 * bound card (bankCards), the trade records (partnerTrades), monthly incomes (partnerIncomes), commissions
 * (partnerCommissions), the month's sales ranking (salesRank), group sales (groupSales) and the sales of a task
 * by day or month (the task card itself is the partner home's). Times are minutes or days relative to the shop's (re)load.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class PartnerMoney {
    private static final double WITHDRAW_LEAST = 20;

    private final Shop shop;

    PartnerMoney(Shop shop) {
        this.shop = shop;
        shop.on("/account/my-account", this::account);
        shop.on("/withdraw", this::withdraw);
        shop.on("/account/incomesum", this::incomeSum);
        shop.on("/pc/account/list-incomemonth", request -> page(request, rows(request, "partnerIncomes", row -> true), this::income));
        shop.on("/pc/account/getPartnerAccountList", this::trades);
        shop.on("/partner/commission/money", this::commissionMoney);
        shop.on("/partner/commission/record", this::commissionRecord);
        shop.on("/withdraw/get", this::card);
        shop.on("/withdraw/bankName", this::bankName);
        shop.on("/withdraw/bind", request -> bind(request, false));
        shop.on("/withdraw/update", request -> bind(request, true));
        shop.on("/salestotalmonth/list-top", this::rank);
        shop.on("/pc/account/getTotalGroupSaleData", this::groupSaleTotal);
        shop.on("/pc/account/getGroupSaleListData", this::groupSaleList);
        shop.on("/partner/task/detail", this::taskDetail);
    }

    // ---- helpers

    private JsonObject partner(Shop.Request request) {
        return ArrivalNotices.partnerOf(shop, request);
    }

    private List<JsonObject> rows(Shop.Request request, String table, Predicate<JsonObject> which) {
        String partnerId = partner(request).get("partnerId").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : shop.array(table)) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("partnerId").getAsString().equals(partnerId) && which.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject value(double value) {
        JsonObject money = new JsonObject();
        money.addProperty("value", new BigDecimal(money(value)));
        money.addProperty("cur", "CNY");
        return money;
    }

    private String time(String pattern, long minutes) {
        return new SimpleDateFormat(pattern).format(new Date(shop.loaded + minutes * 60_000));
    }

    /** Page p (from 1) of the rows, size a page, each turned into what the app reads. */
    private static JsonArray page(Shop.Request request, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> answer) {
        int p = Math.max(1, Shop.number(request.body, "p", 1));
        int size = Math.max(1, Shop.number(request.body, "size", 20));
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(rows.size(), p * size); i++) {
            list.add(answer.apply(rows.get(i)));
        }
        return list;
    }

    // ---- balance, withdrawal, card

    private JsonObject bankCard(JsonObject partner) {
        return shop.find("bankCards", "partnerId", partner.get("partnerId").getAsString());
    }

    private JsonElement account(Shop.Request request) {
        JsonObject partner = partner(request);
        JsonObject card = bankCard(partner);
        JsonObject data = new JsonObject();
        data.addProperty("appId", "");
        data.addProperty("balance", money(partner.get("balance").getAsDouble()));
        data.addProperty("cardno", card == null ? "" : card.get("cardno").getAsString());
        return data;
    }

    private JsonElement withdraw(Shop.Request request) {
        JsonObject partner = partner(request);
        double balance = partner.get("balance").getAsDouble();
        if (bankCard(partner) == null) {
            throw new Shop.ApiError(4001, "请先绑定银行卡");
        }
        if (balance < WITHDRAW_LEAST) {
            throw new Shop.ApiError(4002, "余额不低于20元才可提现");
        }
        partner.addProperty("balance", 0);
        long now = (System.currentTimeMillis() - shop.loaded) / 60_000;
        JsonObject trade = new JsonObject();
        trade.addProperty("orderId", String.valueOf(shop.nextId("partnerTrades", "orderId", 15001)));
        trade.add("partnerId", partner.get("partnerId"));
        trade.addProperty("changeType", 5);
        trade.addProperty("title", "提现");
        trade.addProperty("amount", "-" + money(balance));
        trade.addProperty("balanceAfter", money(0));
        trade.addProperty("inMinutes", now);
        shop.array("partnerTrades").add(trade);
        return null;
    }

    private JsonElement card(Shop.Request request) {
        JsonObject card = bankCard(partner(request));
        JsonObject data = new JsonObject();
        if (card == null) {
            data.add("phone", shop.user(request).get("phone"));
            return data;
        }
        for (String key : new String[]{"cardno", "idcard", "idname", "phone"}) {
            data.add(key, card.get(key));
        }
        return data;
    }

    private JsonElement bankName(Shop.Request request) {
        String cardno = Shop.string(request.body, "cardno");
        JsonObject data = new JsonObject();
        data.addProperty("bankCommonName", "");
        for (JsonElement bin : shop.array("bankBins")) {
            if (cardno != null && cardno.startsWith(bin.getAsJsonObject().get("prefix").getAsString())) {
                data.add("bankCommonName", bin.getAsJsonObject().get("bankCommonName"));
            }
        }
        return data;
    }

    /** Binds or replaces the card, with the code that /sms/register sent to the phone given. */
    private JsonElement bind(Shop.Request request, boolean replace) {
        JsonObject partner = partner(request);
        JsonObject card = bankCard(partner);
        if (replace ? card == null : card != null) {
            throw new Shop.ApiError(4003, replace ? "尚未绑定银行卡" : "已绑定银行卡");
        }
        String cardno = Shop.string(request.body, "cardno");
        if (cardno == null || !cardno.matches("\\d{16,19}")) {
            throw new Shop.ApiError(4004, "银行卡号有误");
        }
        for (String key : new String[]{"idcard", "idname", "phone", "captcha"}) {
            String value = Shop.string(request.body, key);
            if (value == null || value.isEmpty()) {
                throw new Shop.ApiError(4005, "信息不完整");
            }
        }
        JsonObject sms = shop.find("smsCodes", "mobile", Shop.string(request.body, "phone"));
        if (sms == null || !Shop.string(sms, "code").equals(Shop.string(request.body, "captcha"))) {
            throw new Shop.ApiError(4007, "验证码不正确");
        }
        shop.array("smsCodes").remove(sms);
        if (card == null) {
            card = new JsonObject();
            card.add("partnerId", partner.get("partnerId"));
            shop.array("bankCards").add(card);
        }
        for (String key : new String[]{"cardno", "idcard", "idname", "phone"}) {
            card.add(key, request.body.get(key));
        }
        return null;
    }

    // ---- incomes, trades, commissions

    private JsonObject income(JsonObject row) {
        JsonObject item = new JsonObject();
        item.addProperty("startTime", new SimpleDateFormat("yyyy-MM").format(monthsAgo(row.get("monthsAgo").getAsInt())));
        item.add("withdrawed", row.get("withdrawed"));
        item.add("withdrawing", row.get("withdrawing"));
        return item;
    }

    private Date monthsAgo(int months) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(shop.loaded);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        calendar.add(java.util.Calendar.MONTH, -months);
        return calendar.getTime();
    }

    private JsonElement incomeSum(Shop.Request request) {
        double withdrawed = 0;
        double withdrawing = 0;
        for (JsonObject row : rows(request, "partnerIncomes", row -> true)) {
            withdrawed += row.get("withdrawed").getAsDouble();
            withdrawing += row.get("withdrawing").getAsDouble();
        }
        JsonObject data = new JsonObject();
        data.addProperty("withdrawed", new BigDecimal(money(withdrawed)));
        data.addProperty("withdrawing", new BigDecimal(money(withdrawing)));
        return data;
    }

    /** accountSelectType 1 all, 2 incomes, 3 withdrawals, 4 freight, 5 the rest. */
    private static boolean ofType(int type, int changeType) {
        switch (type) {
            case 2: return changeType == 2;
            case 3: return changeType >= 5 && changeType <= 7;
            case 4: return changeType == 10;
            case 5: return changeType != 2 && (changeType < 5 || changeType > 7) && changeType != 10;
            default: return true;
        }
    }

    private JsonElement trades(Shop.Request request) {
        int type = Shop.number(request.body, "accountSelectType", 1);
        List<JsonObject> rows = rows(request, "partnerTrades", row -> ofType(type, row.get("changeType").getAsInt()));
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("inMinutes").getAsLong()).reversed());
        return page(request, rows, row -> {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"orderId", "changeType", "title", "amount", "balanceAfter"}) {
                item.add(key, row.get(key));
            }
            item.addProperty("updateDateline", time("yyyy-MM-dd HH:mm:ss", row.get("inMinutes").getAsLong()));
            return item;
        });
    }

    private List<JsonObject> commissions(Shop.Request request, Predicate<Integer> status) {
        long start = Long.parseLong(Shop.string(request.body, "recordStartTime")) * 1000;
        long end = Long.parseLong(Shop.string(request.body, "recordEndTime")) * 1000;
        List<JsonObject> rows = rows(request, "partnerCommissions", row -> {
            long paid = shop.loaded + row.get("payInMinutes").getAsLong() * 60_000;
            return paid >= start && paid <= end && status.test(row.get("status").getAsInt());
        });
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("payInMinutes").getAsLong()).reversed());
        return rows;
    }

    /** Status 1 joined and 2 awaiting receipt are still to come, 3 done has arrived; refunds and the unpaid count for nothing. */
    private static boolean waiting(int status) {
        return status == 1 || status == 2;
    }

    private JsonElement commissionMoney(Shop.Request request) {
        double waiting = 0;
        double arrived = 0;
        for (JsonObject row : commissions(request, status -> waiting(status) || status == 3)) {
            if (waiting(row.get("status").getAsInt())) {
                waiting += row.get("rebateAmount").getAsDouble();
            } else {
                arrived += row.get("rebateAmount").getAsDouble();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCommission", money(waiting + arrived));
        data.addProperty("waitForCommission", money(waiting));
        data.addProperty("arrivalCommission", money(arrived));
        return data;
    }

    private JsonElement commissionRecord(Shop.Request request) {
        int type = Shop.number(request.body, "recordType", 1);
        List<JsonObject> rows = commissions(request, status -> type == 1 || (type == 2 ? waiting(status) : status == 3));
        return page(request, rows, row -> {
            JsonObject item = row.deepCopy();
            item.remove("partnerId");
            item.remove("payInMinutes");
            item.addProperty("payTime", time("yyyy-MM-dd HH:mm", row.get("payInMinutes").getAsLong()));
            return item;
        });
    }

    // ---- sales

    private JsonElement rank(Shop.Request request) {
        String cityId = partner(request).get("cityId").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : shop.array("salesRank")) {
            if (element.getAsJsonObject().get("cityId").getAsString().equals(cityId)) {
                rows.add(element.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject row) -> row.get("salesAmount").getAsDouble()).reversed());
        JsonObject data = new JsonObject();
        data.add("data", page(request, rows, row -> {
            JsonObject item = row.deepCopy();
            item.remove("cityId");
            return item;
        }));
        return data;
    }

    private List<JsonObject> groupSales(Shop.Request request) {
        List<JsonObject> rows = rows(request, "groupSales", row -> true);
        rows.sort(Comparator.comparingInt((JsonObject row) -> row.get("startInDays").getAsInt()).reversed());
        return rows;
    }

    private JsonElement groupSaleTotal(Shop.Request request) {
        double sales = 0;
        double earn = 0;
        for (JsonObject row : groupSales(request)) {
            sales += row.get("salesVolume").getAsDouble();
            earn += row.get("earn").getAsDouble();
        }
        JsonObject data = new JsonObject();
        data.add("totalSales", value(sales));
        data.add("totalEarn", value(earn));
        return data;
    }

    /** type 1: each group's sales; otherwise the sales of each month. */
    private JsonElement groupSaleList(Shop.Request request) {
        boolean byGroup = Shop.number(request.body, "type", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        Map<String, double[]> months = new LinkedHashMap<>();
        for (JsonObject row : groupSales(request)) {
            long minutes = row.get("startInDays").getAsLong() * 24 * 60;
            if (byGroup) {
                JsonObject item = new JsonObject();
                item.add("groupId", row.get("groupId"));
                item.addProperty("startTime", time("yyyy-MM-dd", minutes));
                item.add("salesVolume", value(row.get("salesVolume").getAsDouble()));
                item.add("earn", value(row.get("earn").getAsDouble()));
                rows.add(item);
            } else {
                double[] sums = months.computeIfAbsent(time("yyyy-MM", minutes), month -> new double[2]);
                sums[0] += row.get("salesVolume").getAsDouble();
                sums[1] += row.get("earn").getAsDouble();
            }
        }
        for (Map.Entry<String, double[]> month : months.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("month", month.getKey());
            item.add("salesVolume", value(month.getValue()[0]));
            item.add("earn", value(month.getValue()[1]));
            rows.add(item);
        }
        JsonObject data = new JsonObject();
        data.add(byGroup ? "groupSalePerformanceList" : "monthGroupSalePerformanceList", page(request, rows, row -> row));
        data.add(byGroup ? "monthGroupSalePerformanceList" : "groupSalePerformanceList", new JsonArray());
        return data;
    }

    // ---- tasks

    /** A task's sales are those of its period's paid orders, as the task card counts them (PartnerPickUp.taskOrders). */
    private JsonElement taskDetail(Shop.Request request) {
        String taskId = Shop.string(request.body, "taskId");
        List<JsonObject> tasks = rows(request, "partnerTasks", row -> row.get("partnerTaskId").getAsString().equals(taskId));
        if (tasks.isEmpty()) {
            throw new Shop.ApiError(4006, "没有这个任务");
        }
        String pattern = Shop.number(request.body, "taskDetailType", 2) == 3 ? "yyyy-MM" : "yyyy-MM-dd";
        List<JsonObject> orders = PartnerPickUp.taskOrders(shop, tasks.get(0));
        orders.sort(Comparator.comparingLong((JsonObject row) -> row.get("createdInMinutes").getAsLong()).reversed());
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject order : orders) {
            sums.merge(time(pattern, order.get("createdInMinutes").getAsLong()), order.get("amount").getAsDouble(), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> sum : sums.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("date", sum.getKey());
            item.addProperty("actualSales", new BigDecimal(money(sum.getValue())));
            rows.add(item);
        }
        return page(request, rows, row -> row);
    }
}
