/*
 * Generic collection class whose two type parameters, bounded by the Ptap and ObPtap proxies, are
 * forwarded with its schema to the proxy superclass; every hook is empty.
 */
package com.jalmetor.collections;

import com.jalmetor.proxies.ObPtap;
import com.jalmetor.proxies.Ptap;

import org.monet.bpi.BPINode;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Unlike the sibling collections, the class carries no Definition annotation; only the nested
 * schema is tied to "documentos-po".
 */
public class DocumentosPo<GenericoPtap extends Ptap<?>, GenericoObPtap extends ObPtap<?>> extends com.jalmetor.proxies.DocumentosPo<DocumentosPo.Schema, GenericoPtap, GenericoObPtap>
{
  @DefinitionSchema(name = "documentos-po")
  public static class Schema extends com.jalmetor.proxies.DocumentosPo.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") DocumentosPo self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

  public void onItemAdded(@SuppressWarnings("unused") BPINode<?, ?> newItem) {}

  public void onItemRemoved(@SuppressWarnings("unused") BPINode<?, ?> removedItem) {}
}
