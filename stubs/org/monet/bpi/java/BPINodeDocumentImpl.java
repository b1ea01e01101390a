// Stand-in of the host platform's API (stubs/): a document, whose schema the host may have read
// from XML and which may be moved to another owner.
package org.monet.bpi.java;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeDocument;
import org.monet.bpi.BPISchema;

@SuppressWarnings("rawtypes")
public abstract class BPINodeDocumentImpl<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode> extends BPINodeImpl<Schema, OperationEnum, Owner> implements BPINodeDocument<Schema, Owner> {
}
