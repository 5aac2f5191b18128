/*
 * Declares a final subclass of f typed to WebResource, adding no members.
 */
package unnamed;

import com.google.protobuf.nano.f;

final class WebResourceFieldExtension extends f<WebResource> {}
