/*
 * Declares an empty package-private subclass of f typed with PluginInfo.
 */
package unnamed;

final class MessageFactory extends com.google.protobuf.nano.f<PluginInfo>{

}
