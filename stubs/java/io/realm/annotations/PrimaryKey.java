// Replacement of Realm 1.x (in memory) for the members this app calls: marks a model's primary key field
// (the committed proxies carry the key themselves).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
