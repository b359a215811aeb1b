// Stand-in for the app's backend server: the balance endpoints of cn.com.garlevel.app.http.CommonAPI (bills, exchange codes, withdrawals, ranking).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Every change of a balance is a bill. Trade types as the app shows them: 1 top-up, 2 withdrawal, 4 income,
 * 12 deposit taken, 13 deposit returned. Money only comes in through the shipped exchange codes (payment answers
 * unpaid) and, for teachers, income.
 */
final class MoneyHandler {
    static final double MIN_WITHDRAWAL = 100;

    private MoneyHandler() {
    }

    static void register(Router r) {
        r.post("/account/home/billList", MoneyHandler::billList);
        r.post("/charge/code/exchange", MoneyHandler::exchange);
        r.post("/withdraw/cashApply", MoneyHandler::withdraw);
        r.post("/rank/student/duration", MoneyHandler::rank);
        r.post("/rank/teacher/income", MoneyHandler::incomeRank);
    }

    /** Changes the balance by amount and records it; other is the account on the other side (may be null). */
    static void bill(State s, Account a, int tradeType, String typeText, double amount, Account other) {
        a.profile.addProperty("balance", Math.round((a.profile.get("balance").getAsDouble() + amount) * 100) / 100.0);
        long now = System.currentTimeMillis();
        s.bills.add(0, Call.obj("id", s.nextId(), "accountId", a.id, "tradeType", tradeType, "tradeTypeStr", typeText,
                "payType", 0, "amount", Math.abs(amount), "dtCreate", now, "dtCreateStr", State.time(now),
                "relatedId", other == null ? 0 : other.id, "orderId", null, "nickName", other == null ? typeText : other.nickname(),
                "avatarOri", other == null ? "" : other.get("avatarOri"), "state", 1, "stateStr", ""));
    }

    private static Object billList(Call c) {
        Account a = c.user();
        List<JsonObject> mine = c.state.bills.stream().filter(b -> b.get("accountId").getAsInt() == a.id
                && (c.str("tradeType").isEmpty() || b.get("tradeType").getAsString().equals(c.str("tradeType"))))
                .collect(Collectors.toList());
        double income = c.state.bills.stream().filter(b -> b.get("accountId").getAsInt() == a.id && b.get("tradeType").getAsInt() == 4)
                .mapToDouble(b -> b.get("amount").getAsDouble()).sum();
        return Call.obj("billPage", c.rowsPage(mine), "balance", a.profile.get("balance"), "totalIncome", income);
    }

    /** Each shipped code tops up its amount once. */
    private static Object exchange(Call c) {
        Account a = c.user();
        String code = c.need("code", "请输入兑换码");
        for (JsonElement e : c.state.array("exchangeCodes")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                if (!c.state.usedCodes.add(code.toUpperCase())) {
                    throw Call.refuse("兑换码已被使用");
                }
                bill(c.state, a, 1, "兑换码充值", e.getAsJsonObject().get("amount").getAsDouble(), null);
                return null;
            }
        }
        throw Call.refuse("兑换码无效");
    }

    private static Object withdraw(Call c) {
        Account a = CommonApiHandler.teacher(c);
        double amount = c.dbl("amount");
        if (amount < MIN_WITHDRAWAL) {
            throw Call.refuse("提现金额不能少于" + (int) MIN_WITHDRAWAL);
        }
        if (amount > a.profile.get("balance").getAsDouble()) {
            throw Call.refuse("余额不足");
        }
        c.need("cashAccount", "请输入提现账号");
        c.state.withdrawals.add(Call.obj("accountId", a.id, "amount", amount, "realName", c.str("realName"),
                "cashType", c.num("cashType"), "cashAccount", c.str("cashAccount"), "time", System.currentTimeMillis()));
        bill(c.state, a, 2, "提现", -amount, null);
        return null;
    }

    /** Students ranked by their call time with teachers this week (Monday on); percent is the share of the others ranked below, 0 to 1. */
    private static Object rank(Call c) {
        Account me = c.user();
        long from = LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> students = new ArrayList<>();
        for (Account a : c.state.accounts.values()) {
            if (!a.isTeacher()) {
                long sec = c.state.calls.stream().filter(k -> k.get("studentId").getAsInt() == a.id && k.get("time").getAsLong() >= from)
                        .mapToLong(k -> k.get("durationSec").getAsLong()).sum();
                students.add(Call.obj("id", a.id, "nickname", a.nickname(), "avatarOri", a.get("avatarOri"), "durationSec", sec));
            }
        }
        students.sort(Comparator.comparingLong((JsonObject o) -> -o.get("durationSec").getAsLong()));
        int n = students.size();
        for (int i = 0; i < n; i++) {
            // the share of the others this student is ahead of (0..1; the app shows it as a percentage)
            students.get(i).addProperty("percent", n <= 1 ? 1.0 : Math.round(100.0 * (n - 1 - i) / (n - 1)) / 100.0);
        }
        JsonObject mine = students.stream().filter(o -> o.get("id").getAsInt() == me.id).findFirst()
                .orElse(Call.obj("durationSec", 0, "percent", 0));
        return Call.obj("data", Call.obj("accountId", me.id, "nickName", me.nickname(), "avatarOri", me.get("avatarOri"),
                "durationSec", mine.get("durationSec"), "rank", students.indexOf(mine) + 1, "percent", mine.get("percent"),
                "timeStart", State.time(from).substring(0, 10), "timeEnd", LocalDate.now().toString(),
                "text", "本周学习时长", "students", c.page(students).get("list")));
    }

    /** Teachers ranked by their income (bills of type 4) of this week, this month or all time (rankType week, month, total). */
    private static Object incomeRank(Call c) {
        Account me = c.user();
        LocalDate today = LocalDate.now();
        LocalDate start = c.str("rankType").equals("total") ? LocalDate.of(1970, 1, 1)
                : c.str("rankType").equals("month") ? today.withDayOfMonth(1) : today.with(DayOfWeek.MONDAY);
        long from = start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> teachers = new ArrayList<>();
        for (Account a : c.state.accounts.values()) {
            if (a.isTeacher()) {
                double amount = c.state.bills.stream().filter(b -> b.get("accountId").getAsInt() == a.id
                        && b.get("tradeType").getAsInt() == 4 && b.get("dtCreate").getAsLong() >= from)
                        .mapToDouble(b -> b.get("amount").getAsDouble()).sum();
                long sec = c.state.calls.stream().filter(k -> k.get("teacherId").getAsInt() == a.id && k.get("time").getAsLong() >= from)
                        .mapToLong(k -> k.get("durationSec").getAsLong()).sum();
                teachers.add(Call.obj("id", a.id, "nickName", a.nickname(), "avatarOri", a.get("avatarOri"), "durationSec", sec,
                        "rating", Math.round(StudentApiHandler.row(c.state, a, 0).get("rating").getAsDouble()), "tAmount", amount));
            }
        }
        teachers.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("tAmount").getAsDouble()));
        JsonObject mine = teachers.stream().filter(o -> o.get("id").getAsInt() == me.id).findFirst()
                .orElse(Call.obj("durationSec", 0, "rating", 0, "tAmount", 0));
        return Call.obj("data", Call.obj("accountId", me.id, "nickName", me.nickname(), "avatarOri", me.get("avatarOri"),
                "durationSec", mine.get("durationSec"), "rank", teachers.indexOf(mine) + 1, "rating", mine.get("rating"),
                "amount", mine.get("tAmount"), "timeStart", start.toString(), "timeEnd", today.toString(),
                "teachers", c.page(teachers).get("list")));
    }
}
