// Stand-in for the shrunk name of the protobuf-nano WireFormatNano; its members (also under
// their shrunk names) are inherited from WireFormatNano.
package com.google.protobuf.nano;

public final class a extends WireFormatNano {

    private a() {
    }
}
