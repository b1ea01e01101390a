/*
 * Typed proxy for a document node with one reference, reached through the dotted name the
 * constructor registers, plus a Schema that maps the document's XML fields onto plain properties.
 * Simple XML binds each field to an optional element inside a root element named schema. calculate
 * casts its target to the documents ObPtap class and hands it to the subclass's onCalculate hook.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeDocumentImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public abstract class ObPtap<Schema extends ObPtap.Schema> extends BPINodeDocumentImpl<Schema, ObPtap.Operation, BPIBaseNode<?>> {

  @SuppressWarnings("rawtypes")
  List dummy;

  @DefinitionOperation(name = "ob-ptap")
  public enum Operation {}

  public ObPtap() {
    this.setDynamicName("referencia.documentos-po", "referencia.documentos-po");
  }

  public ReferenciaDocumentosPo getReferenciaDocumentosPo() {
    // The cast through Object lets the value from getReference be cast to ReferenciaDocumentosPo;
    // a reference of another type throws ClassCastException.
    return (ReferenciaDocumentosPo) (Object) this.getReference(this.resolve("referencia.documentos-po"));
  }

  public void executeCommand(String op) {
    Operation operation = null;
    try {
      operation = Operation.valueOf(op);
    } catch(IllegalArgumentException ex) {
      return;
    }
    switch (operation) {
    }
  }
 
@Root(name = "schema")
  public static abstract class Schema implements BPISchema {
    protected String content;

    /**
     * A missing element leaves its field unset, so String and DateTime fields stay null.
     */
    @Element(name = "label", required = false)
    protected String label;

    public String getLabel() {
      return label;
    }

    public void setLabel(String value) {
      label = value;
    }

    @Element(name = "codigo", required = false)
    protected String codigo;

    public String getCodigo() {
      return codigo;
    }

    public void setCodigo(String value) {
      codigo = value;
    }

    @Element(name = "nombre", required = false)
    protected String nombre;

    public String getNombre() {
      return nombre;
    }

    public void setNombre(String value) {
      nombre = value;
    }

    @Element(name = "fecha-observaciones", required = false)
    protected DateTime fechaObservaciones;

    public DateTime getFechaObservaciones() {
      return fechaObservaciones;
    }

    public void setFechaObservaciones(DateTime value) {
      fechaObservaciones = value;
    }

    @Element(name = "observaciones", required = false)
    protected String observaciones;

    public String getObservaciones() {
      return observaciones;
    }

    public void setObservaciones(String value) {
      observaciones = value;
    }

    @Element(name = "no-validado", required = false)
    protected boolean noValidado = false;

    public boolean getNoValidado() {
      return noValidado;
    }

    public void setNoValidado(boolean value) {
      noValidado = value;
    }

    @Element(name = "silecio-administrativo", required = false)
    protected boolean silecioAdministrativo;

    public boolean getSilecioAdministrativo() {
      return silecioAdministrativo;
    }

    public void setSilecioAdministrativo(boolean value) {
      silecioAdministrativo = value;
    }

    public void calculate(Object obj) {
      // A target of another class throws ClassCastException before onCalculate runs.
      com.jalmetor.documents.ObPtap scope = (com.jalmetor.documents.ObPtap) obj;
      this.onCalculate(scope);
    }
    public abstract void onCalculate(com.jalmetor.documents.ObPtap scope);

    /**
     * toString returns exactly what was last passed here, or null if setContent was never called.
     */
    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }
  }

}
