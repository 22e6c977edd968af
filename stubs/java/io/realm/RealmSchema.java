// Replacement of Realm 1.x (in memory) for the members this app calls: the model classes of a Realm.
// A model's table is made and checked on first use by its generated proxy, found by name
// (io.realm.<Model>RealmProxy); there is no generated mediator.
package io.realm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;

public class RealmSchema {

    private final ImplicitTransaction transaction;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();

    RealmSchema(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    /** The class of that name, or null if it has no table. */
    public RealmObjectSchema get(String className) {
        String tableName = "class_" + className;
        return transaction.hasTable(tableName) ? new RealmObjectSchema(transaction.getTable(tableName)) : null;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            synchronized (transaction) {
                callProxy(clazz, "initTable", transaction);
                columnInfo = (ColumnInfo) callProxy(clazz, "validateTable", transaction);
            }
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    /** A new proxy of the model, not yet tied to a Realm or row. */
    RealmObjectProxy newProxy(Class<? extends RealmModel> clazz) {
        try {
            return (RealmObjectProxy) proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class).newInstance(getColumnInfo(clazz));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls a static method of the model's proxy; its own exceptions pass through. */
    static Object callProxy(Class<?> clazz, String methodName, Object... args) {
        try {
            for (Method method : proxyClass(clazz).getMethods()) {
                if (method.getName().equals(methodName)) {
                    return method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(methodName);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Class<?> proxyClass(Class<?> clazz) throws ClassNotFoundException {
        return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
    }
}
