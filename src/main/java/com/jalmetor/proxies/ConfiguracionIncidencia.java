/*
 * Typed accessor layer over a platform form node: each field is fetched by calling getField with
 * the form name "configuracion-incidencia" and a field key, then cast to the matching BPI field
 * type. Getters and setters read and write through the platform and keep no field values of their
 * own. Commands arrive as strings in executeCommand and are mapped onto the Operation enum. The
 * nested Schema holds a raw content string and, when the platform calls calculate, hands the cast
 * form node to a subclass hook.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldBoolean;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldFile;
import org.monet.bpi.BPIFieldLink;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPIFieldPicture;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

@SuppressWarnings({ "unused","unchecked"})
public abstract class ConfiguracionIncidencia<Schema extends ConfiguracionIncidencia.Schema> extends BPINodeFormImpl<Schema, ConfiguracionIncidencia.Operation, BPIBaseNode<?>> {
  List dummy;

  @Override
  public void executeCommand(String cmd) {
    // Operation.valueOf throws IllegalArgumentException for any string that is not a constant
    // name, and that case returns early so the command is ignored; with no constants declared in
    // Operation, every non-null command takes this path, while a null cmd makes valueOf throw
    // NullPointerException, which is not caught here.
    Operation operation = null;
    try {
        operation = Operation.valueOf(cmd);
    } catch(IllegalArgumentException ex) { return; }

    switch(operation) {
    }
  }

  // This annotation name is the same string passed as the first argument to every getField call in
  // this class.
  @DefinitionOperation(name = "configuracion-incidencia")
  public static enum Operation {
  }

  @Root(name="schema")
  abstract public static class Schema implements BPISchema {

    /**
     * Set only through setContent; it stays null until then, so toString returns null before that
     * call.
     */
    protected String content;

    /**
     * The scope must be a com.jalmetor.forms.ConfiguracionIncidencia, otherwise the cast throws
     * ClassCastException before onCalculate runs.
     */
    @Override
    public void calculate(Object scope) {
      com.jalmetor.forms.ConfiguracionIncidencia node = (com.jalmetor.forms.ConfiguracionIncidencia) scope;
      this.onCalculate(node);
    }

    @Override
    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }

    /**
     * Subclass hook, called at the end of calculate with the node already cast to its form type.
     */
    public abstract void onCalculate(com.jalmetor.forms.ConfiguracionIncidencia node);
  }

  // The raw cast to BPIFieldMultiple checks only the outer type; the element type arguments are
  // erased, so a mismatch appears only when elements are used. Only the field object is offered
  // for images, with no plain getter or setter.
  public BPIFieldMultiple<BPIFieldPicture, org.monet.bpi.types.Picture> getImagenIncidenciaField() {
    return (BPIFieldMultiple)this.getField("configuracion-incidencia", "imagen-incidencia");
  }

  public BPIFieldLink<BPIBaseNode<?>> getObjetoActuacionField() {
    return (BPIFieldLink)this.getField("configuracion-incidencia", "objeto-actuacion");
  }

  // Each getter calls getField again on every invocation instead of reusing a stored field object;
  // nothing is cached in this class.
  public org.monet.bpi.types.Link getObjetoActuacion() {
    return (org.monet.bpi.types.Link)((BPIFieldLink)this.getField("configuracion-incidencia", "objeto-actuacion")).get();
  }

  // Reads the same link field as getObjetoActuacion but returns it as a Term through the field's
  // getAsTerm.
  public org.monet.bpi.types.Term getObjetoActuacionAsTerm() {
    return ((BPIFieldLink)this.getField("configuracion-incidencia", "objeto-actuacion")).getAsTerm();
  }

  // Setters delegate to the matching Field accessor, so the field key used for writing is the one
  // in that accessor.
  public void setObjetoActuacion(org.monet.bpi.types.Link value) {
    this.getObjetoActuacionField().set(value);
  }

  public BPIFieldDate getFechaCreacionField() {
    return (BPIFieldDate)this.getField("configuracion-incidencia", "fecha-creacion");
  }

  public org.monet.bpi.types.DateTime getFechaCreacion() {
    return ((BPIFieldDate)this.getField("configuracion-incidencia", "fecha-creacion")).get();
  }

  public void setFechaCreacion(org.monet.bpi.types.DateTime value) {
    this.getFechaCreacionField().set(value);
  }

  public BPIFieldDate getFechaIncidenciaField() {
    return (BPIFieldDate)this.getField("configuracion-incidencia", "fecha-incidencia");
  }

  public org.monet.bpi.types.DateTime getFechaIncidencia() {
    return ((BPIFieldDate)this.getField("configuracion-incidencia", "fecha-incidencia")).get();
  }

  public void setFechaIncidencia(org.monet.bpi.types.DateTime value) {
    this.getFechaIncidenciaField().set(value);
  }

  public BPIFieldSelect getOrigenField() {
    return (BPIFieldSelect)this.getField("configuracion-incidencia", "origen");
  }

  public org.monet.bpi.types.Term getOrigen() {
    return ((BPIFieldSelect)this.getField("configuracion-incidencia", "origen")).get();
  }

  public void setOrigen(org.monet.bpi.types.Term value) {
    this.getOrigenField().set(value);
  }

  public BPIFieldBoolean getUrgenteField() {
    return (BPIFieldBoolean)this.getField("configuracion-incidencia", "urgente");
  }

  // The cast to primitive boolean means this getter cannot return null, unlike the Term and String
  // getters.
  public boolean getUrgente() {
    return (boolean)((BPIFieldBoolean)this.getField("configuracion-incidencia", "urgente")).get();
  }

  public void setUrgente(boolean value) {
    this.getUrgenteField().set(value);
  }

  public BPIFieldBoolean getCorregidaField() {
    return (BPIFieldBoolean)this.getField("configuracion-incidencia", "corregida");
  }

  public boolean getCorregida() {
    return (boolean)((BPIFieldBoolean)this.getField("configuracion-incidencia", "corregida")).get();
  }

  public void setCorregida(boolean value) {
    this.getCorregidaField().set(value);
  }

  public BPIFieldText getRegistroEntradaField() {
    return (BPIFieldText)this.getField("configuracion-incidencia", "registro-entrada");
  }

  public String getRegistroEntrada() {
    return ((BPIFieldText)this.getField("configuracion-incidencia", "registro-entrada")).get();
  }

  public void setRegistroEntrada(String value) {
    this.getRegistroEntradaField().set(value);
  }

  public BPIFieldSelect getTipoIncidenciaField() {
    return (BPIFieldSelect)this.getField("configuracion-incidencia", "tipo-incidencia");
  }

  public org.monet.bpi.types.Term getTipoIncidencia() {
    return ((BPIFieldSelect)this.getField("configuracion-incidencia", "tipo-incidencia")).get();
  }

  public void setTipoIncidencia(org.monet.bpi.types.Term value) {
    this.getTipoIncidenciaField().set(value);
  }

  public BPIFieldMemo getDescripcionField() {
    return (BPIFieldMemo)this.getField("configuracion-incidencia", "descripcion");
  }

  public String getDescripcion() {
    return ((BPIFieldMemo)this.getField("configuracion-incidencia", "descripcion")).get();
  }

  public void setDescripcion(String value) {
    this.getDescripcionField().set(value);
  }

  // Attachments are exposed only as the multiple-field object; callers add or read files through
  // it directly.
  public BPIFieldMultiple<BPIFieldFile, org.monet.bpi.types.File> getAdjuntosIncidenciaField() {
    return (BPIFieldMultiple)this.getField("configuracion-incidencia", "adjuntos-incidencia");
  }

}
