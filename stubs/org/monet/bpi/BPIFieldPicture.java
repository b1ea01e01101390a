// Stand-in of the host platform's API (stubs/): a field of kind Picture.
package org.monet.bpi;

public interface BPIFieldPicture extends BPIField<org.monet.bpi.types.Picture> {
}
