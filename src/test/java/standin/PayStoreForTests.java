package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only access to the pay stand-in's store (PayEndpoints): the orders a user placed, and the one
 * thing the stand-in never does itself, paying an order (as the real pay server does once the pay app
 * has taken the money).
 */
public final class PayStoreForTests {
    private PayStoreForTests() {
    }

    /** The numbers of the orders placed with this token, oldest first. */
    public static List<String> ordersOf(String token) {
        List<String> numbers = new ArrayList<>();
        synchronized (PayEndpoints.ORDERS) {
            for (PayEndpoints.Order order : PayEndpoints.ORDERS.values()) {
                if (order.token.equals(token)) numbers.add(order.orderNo);
            }
        }
        return numbers;
    }

    /** Marks the order paid now. */
    public static void pay(String orderNo) {
        synchronized (PayEndpoints.ORDERS) {
            PayEndpoints.ORDERS.get(orderNo).paidAt = System.currentTimeMillis();
        }
    }
}
