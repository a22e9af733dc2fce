/*
 * Builds each of fourteen Retrofit service interfaces with ServiceFactory and calls every declared
 * method against the mock server with placeholder arguments. Single and Observable results are
 * blocked on, and the parsed body's type is then checked against the method's generic return type.
 * After that, the recorded request's verb and path are checked, plus, for a POST, a "command="
 * field. Each call is paired with one reply and one takeRequest, so every request is checked
 * against the method that sent it. A second test checks that a method returning a plain body
 * throws HttpException on status 500.
 */
package com.zalnovia.appold.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zalnovia.app.ServerTest;
import com.zalnovia.appold.network.billing.BillPaymentService;
import com.zalnovia.appold.network.bonus.BonusInterface;
import com.zalnovia.appold.network.debt.DebtManagerInterface;
import com.zalnovia.appold.network.deposit.DepositService;
import com.zalnovia.appold.network.fav.FavoriteService;
import com.zalnovia.appold.network.general.GeneralInterface;
import com.zalnovia.appold.network.jabber.JabberInterface;
import com.zalnovia.appold.network.payment.PaymentService;
import com.zalnovia.appold.network.products.SellingProductsInterface;
import com.zalnovia.appold.network.qr.QRService;
import com.zalnovia.appold.network.sms.SMSTransaction;
import com.zalnovia.appold.network.splitbill.SplitBillService;
import com.zalnovia.appold.network.topup.TopUPService;
import com.zalnovia.appold.network.user.UserInterface;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class ServicesTest extends ServerTest {
    private static final Class<?>[] SERVICES = {
            DebtManagerInterface.class, UserInterface.class, QRService.class, SMSTransaction.class,
            JabberInterface.class, SplitBillService.class, TopUPService.class, GeneralInterface.class,
            PaymentService.class, BillPaymentService.class, FavoriteService.class, BonusInterface.class,
            SellingProductsInterface.class, DepositService.class};

    @Test
    public void everyServiceMethodReachesItsPathAndParsesTheReply() throws Exception {
        for (Class<?> serviceClass : SERVICES) {
            Object service = ServiceFactory.create(context, serviceClass);
            // Declaration order is unspecified, but each iteration sets up and consumes its own
            // reply and request, so order does not matter.
            for (Method method : serviceClass.getDeclaredMethods()) {
                String name = serviceClass.getSimpleName() + "." + method.getName();
                // For example, Single<List<Item>> yields List<Item>, and rawType of that gives
                // List.
                Type body = bodyType(method.getGenericReturnType());
                Class<?> bodyClass = rawType(body);
                // List bodies get one empty element so that the element type can be checked below,
                // and every other body gets an empty object.
                reply(List.class.isAssignableFrom(bodyClass) ? "[{}]" : "{}");

                // A plain return type yields the body here, and the second test shows such a call
                // throws on an HTTP error. Single and Observable are cold, so blocking on them
                // below is what sends their request.
                Object result = method.invoke(service, arguments(method));
                if (result instanceof Single) {
                    result = ((Single<?>) result).blockingGet();
                } else if (result instanceof Observable) {
                    result = ((Observable<?>) result).blockingFirst();
                }

                assertTrue(name, bodyClass.isInstance(result));
                // A parameterized body such as List<Item> has its one element checked against
                // Item.
                if (body instanceof ParameterizedType) {
                    Type item = ((ParameterizedType) body).getActualTypeArguments()[0];
                    assertTrue(name, rawType(item).isInstance(((List<?>) result).get(0)));
                } else if (result instanceof List) {
                    assertEquals(name, 1, ((List<?>) result).size());
                }
                RecordedRequest request = server.takeRequest();
                POST post = method.getAnnotation(POST.class);
                // A method without @POST is taken to carry @GET. The annotation value must equal
                // the encoded path as sent, leading slash included, for example "POST
                // /web/diva.asp".
                String path = post != null ? "POST " + post.value() : "GET " + method.getAnnotation(GET.class).value();
                assertEquals(name, path, request.getMethod() + " " + request.getRequestUrl().encodedPath());
                // Every Map argument carries command=Cmd, so this checks that the map reaches a
                // POST's form body; GET requests are not checked.
                assertTrue(name, post == null || request.getBody().readUtf8().contains("command="));
            }
        }
    }

    @Test
    public void plainBodyCallThrowsOnHttpError() {
        // The body is valid JSON, so only the 500 status can cause the exception.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        DebtManagerInterface service = ServiceFactory.create(context, DebtManagerInterface.class);

        HttpException error = assertThrows(HttpException.class,
                () -> service.getDebtData(Collections.singletonMap("command", "DebtList")));
        assertEquals(500, error.code());
    }

    /**
     * Chooses a value by parameter type: a Map gets {command=Cmd}, int or Integer gets 1, Long
     * gets 1L, and anything else gets a String such as "v2" for the third parameter.
     */
    private static Object[] arguments(Method method) {
        Class<?>[] types = method.getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Map.class) {
                arguments[i] = Collections.singletonMap("command", "Cmd");
            } else if (types[i] == int.class || types[i] == Integer.class) {
                arguments[i] = 1;
            } else if (types[i] == Long.class) {
                arguments[i] = 1L;
            } else {
                arguments[i] = "v" + i;
            }
        }
        return arguments;
    }

    /** The type of the reply body: the return type, or what its Single or Observable emits. */
    private static Type bodyType(Type returnType) {
        // Single<Foo> or Observable<Foo> gives Foo, and any other type is returned as it is.
        Class<?> raw = rawType(returnType);
        return raw == Single.class || raw == Observable.class
                ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : returnType;
    }

    /**
     * Expects a Class or a ParameterizedType; any other Type kind fails the cast.
     */
    private static Class<?> rawType(Type type) {
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }
}
