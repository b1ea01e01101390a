// Stand-in of the host platform's API (stubs/): a desktop with no owner, a screen of the host.
package org.monet.bpi.java;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;

public abstract class BPIBaseNodeDesktopImpl<Schema extends BPISchema, OperationEnum extends Enum<?>> extends BPINodeImpl<Schema, OperationEnum, BPIBaseNode<?>> {
}
