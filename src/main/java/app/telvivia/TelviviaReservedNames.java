/*
 * Holds one static set built by c_2.r0 from six fixed names.
 */
package app.telvivia;

import java.util.Set;

public abstract class TelviviaReservedNames {
    public static final Set reservedNames = org.slf4j.helpers.c_2.r0(new String[]{"sceneId", "contentId", "smsKeyword", "back", "data", "inspect"});
}
