/*
 * Specialises the documentos-po collection for parques. It is typed with PtapParques and
 * ObPtapParques, and its constructor maps generico.ptap to ptap-parques and generico.ob-ptap to
 * ob-ptap-parques.
 */
package com.jalmetor.parquesinfantiles.collections;

import com.jalmetor.collections.DocumentosPo;
import com.jalmetor.parquesinfantiles.documents.ObPtapParques;
import com.jalmetor.parquesinfantiles.documents.PtapParques;

import org.monet.bpi.java.annotations.Definition;

@Definition(name = "documentos-po")
public class DocumentosPoGenericResolve extends DocumentosPo<PtapParques, ObPtapParques> {

  public DocumentosPoGenericResolve() {
    setDynamicName("generico.ptap", "ptap-parques");
    setDynamicName("generico.ob-ptap", "ob-ptap-parques");
  }
}
