// Stand-in of the host platform's API (stubs/): a desktop, a screen of the host.
package org.monet.bpi.java;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;

@SuppressWarnings("rawtypes")
public abstract class BPINodeDesktopImpl<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode> extends BPINodeImpl<Schema, OperationEnum, Owner> {
}
