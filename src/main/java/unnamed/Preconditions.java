package unnamed;

/**
 * Static functions containing common method preconditions
 */
public final class Preconditions {

    /**
     * Never instantiated; all members are static.
     */
    private Preconditions() {
    }

    /**
     * Method which requires a boolean to be true, throwing an exception with the
     * provided error message otherwise
     * 
     * @param expression
     *            the expression to be verified
     * @param template
     *            the general message to display on failure
     * @param args
     *            the formatting arguments for the message
     * @throws IllegalArgumentException
     *             if the expression was not true
     */
    public static void checkArgument(boolean expression, String template,
            Object... args) {
        // The message is formatted only on failure; a true expression builds no string.
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    /**
     * Method which requires a value to be non-null, throwing an exception with a
     * general error message otherwise
     * 
     * @param reference
     *            the value which should be asserted to be non-null
     * @throws NullPointerException
     *             if reference is null
     * @return the value of reference
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Method which requires a value to be non-null, throwing an exception with
     * the given message otherwise
     * 
     * @param reference
     *            the value which should be asserted to be non-null
     * @param errorMessage
     *            the error message to include if reference is null. The exact
     *            message used will be String.valueOf(errorMessage).
     * @throws NullPointerException
     *             if reference is null
     * @return the value of reference
     */
    public static <T> T checkNotNullWithValue(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Method which requires a value to be non-null, throwing an exception with
     * the formatted message otherwise
     * 
     * @param reference
     *            the value which should be asserted to be non-null
     * @param errorMessageTemplate
     *            the general message to display if reference is null. Format
     *            string which allows %s placeholders for the specified args
     * @param errorMessageArgs
     *            arguments that will be used for formatting errorMessage if its
     *            displayed
     * @throws NullPointerException
     *             if reference is null
     * @return the value of reference
     */
    public static <T> T checkNotNullWithFormat(T reference,
            String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(
                    format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    /**
     * Replaces each %s in order with the next argument. For example, ("a %s b %s", 1) gives "a 1 b
     * %s" and ("x", 1, 2) gives "x [1, 2]". Other % sequences are copied as they are.
     */
    private static String format(String template, Object... args) {

        int placeholderStart;
        int i;
        int templateStart = 0;
        template = String.valueOf(template); // null -> "null"

        // Allows 16 characters per argument only to avoid regrowth; it does not limit the output.
        StringBuilder builder = new StringBuilder(
                template.length() + 16 * args.length);
        // Stops when either the placeholders or the arguments run out.
        for (i = 0; i < args.length
                && (placeholderStart = template.indexOf("%s", templateStart)) != -1; i++) {
            builder.append(template.substring(templateStart, placeholderStart));
            // A null argument is appended as "null".
            builder.append(args[i]);
            // Skips past the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        builder.append(template.substring(templateStart));

        // Arguments without a placeholder are appended in brackets.
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
