package libr;

import com.google.gson.internal.ObjectConstructor;

/** R8 name of gson ObjectConstructor. */
public interface b85sddiuhAVQlIp extends ObjectConstructor<Object> {
}
