/*
 * Wraps a form node of the ficha-expediente-preventivo definition with typed accessors, two
 * repeatable section types and an XML-mapped schema. Every value getter looks its field up through
 * getField by definition name and field code, casts it to the matching field interface and reads
 * it. Each setter fetches the same field through its *Field method and writes to it.
 * Schema.calculate copies selected form values into the schema, fills a default code, and then
 * hands the form to the subclass hook onCalculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNodeDocument;
import org.monet.bpi.BPIFieldBoolean;
import org.monet.bpi.BPIFieldCheck;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPIFieldNode;
import org.monet.bpi.BPIFieldPicture;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPIFieldSectionImpl;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.java.annotations.Section;
import org.monet.bpi.types.CheckList;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Schema type parameter only needs to be a BPISchema, and GenericoPpp types the nodes held by
 * the ppp multiple field. The third argument ties the form to the ExpedientePreventivo container
 * type.
 */
public abstract class FichaExpedientePreventivo<Schema extends BPISchema, GenericoPpp extends BPIBaseNodeDocument> extends BPINodeFormImpl<Schema, FichaExpedientePreventivo.Operation, com.jalmetor.containers.ExpedientePreventivo> {

  @DefinitionOperation(name="ficha-expediente-preventivo")
  public enum Operation {

  }

  List dummy;

  @Override
  public void executeCommand(String op) {
    Operation operation = null;
    // Operation declares no constants, so Enum.valueOf throws IllegalArgumentException for every
    // non-null name. The method therefore returns here and the empty switch is never reached.
    try { operation = Operation.valueOf(op); } catch (IllegalArgumentException ex) {return;}
    switch(operation) {
    }
  }

  public FichaExpedientePreventivo()
  {
    // Registers referencia.expediente mapped to itself; getReferenciaExpediente passes this same
    // key to resolve, so both places must change together.
    setDynamicName("referencia.expediente", "referencia.expediente");
  }

  public ReferenciaExpediente getReferenciaExpediente()
  {
    // Casting through Object makes the conversion compile whatever getReference declares as its
    // return type. The type is checked only at run time, where a mismatch throws
    // ClassCastException.
    return (ReferenciaExpediente)(Object) getReference(resolve("referencia.expediente"));
  }

  public BPIFieldPicture getImagenExpedienteField()
  {
    // Each value getter repeats this definition-name and field-code lookup instead of calling its
    // *Field method, so renaming a field code means editing both methods.
    return (BPIFieldPicture)getField("ficha-expediente-preventivo", "imagen-expediente");
  }

  public Picture getImagenExpediente()
  {
    return ((BPIFieldPicture)getField("ficha-expediente-preventivo", "imagen-expediente")).get();
  }

  public void setImagenExpediente(Picture value)
  {
    // Writes reuse the *Field method, so a setter and its *Field method always share one lookup.
    getImagenExpedienteField().set(value);
  }

  public BPIFieldDate getFechaAperturaField()
  {
    return (BPIFieldDate)getField("ficha-expediente-preventivo", "fecha-apertura");
  }

  public DateTime getFechaApertura()
  {
    return ((BPIFieldDate)getField("ficha-expediente-preventivo", "fecha-apertura")).get();
  }

  public void setFechaApertura(DateTime value)
  {
    getFechaAperturaField().set(value);
  }

  public BPIFieldDate getFechaArchivoField()
  {
    return (BPIFieldDate)getField("ficha-expediente-preventivo", "fecha-archivo");
  }

  public DateTime getFechaArchivo()
  {
    return ((BPIFieldDate)getField("ficha-expediente-preventivo", "fecha-archivo")).get();
  }

  public void setFechaArchivo(DateTime value)
  {
    getFechaArchivoField().set(value);
  }

  public BPIFieldText getCodigoField()
  {
    return (BPIFieldText)getField("ficha-expediente-preventivo", "codigo");
  }

  public String getCodigo()
  {
    return ((BPIFieldText)getField("ficha-expediente-preventivo", "codigo")).get();
  }

  public void setCodigo(String value)
  {
    getCodigoField().set(value);
  }

  public BPIFieldText getCuadrillaField()
  {
    return (BPIFieldText)getField("ficha-expediente-preventivo", "cuadrilla");
  }

  public String getCuadrilla()
  {
    return ((BPIFieldText)getField("ficha-expediente-preventivo", "cuadrilla")).get();
  }

  public void setCuadrilla(String value)
  {
    getCuadrillaField().set(value);
  }

  public BPIFieldSelect getEstadoField()
  {
    return (BPIFieldSelect)getField("ficha-expediente-preventivo", "estado");
  }

  public Term getEstado()
  {
    return ((BPIFieldSelect)getField("ficha-expediente-preventivo", "estado")).get();
  }

  public void setEstado(Term value)
  {
    getEstadoField().set(value);
  }

  public BPIFieldMultiple<BPIFieldNode<GenericoPpp>, Link> getPppField()
  {
    // The cast is unchecked because generics are erased, so a field with other element types is
    // not caught here, only where its elements are later used as GenericoPpp nodes or Link values.
    return (BPIFieldMultiple<BPIFieldNode<GenericoPpp>, Link>)getField("ficha-expediente-preventivo", "ppp");
  }

  public BPIFieldMultiple<SeccionOperaciones, Void> getSeccionOperacionesField()
  {
    // Each element of this multiple field is a SeccionOperaciones section, with Void as the second
    // type argument where ppp uses Link.
    return (BPIFieldMultiple<SeccionOperaciones, Void>)getField("ficha-expediente-preventivo", "seccion-operaciones");
  }

  public BPIFieldMultiple<SeccionObservaciones, Void> getSeccionObservacionesField()
  {
    return (BPIFieldMultiple<SeccionObservaciones, Void>)getField("ficha-expediente-preventivo", "seccion-observaciones");
  }

  /**
   * The annotation binds the class to the seccion-operaciones section. Its fields are still looked
   * up with the definition name ficha-expediente-preventivo rather than the section name.
   */
  @Section(definition="ficha-expediente-preventivo", name="seccion-operaciones")
  public static class SeccionOperaciones extends BPIFieldSectionImpl
  {
    public boolean isConditioned()
    {
      // Any non-empty indicator value counts as set, and both null and "" read as false.
      String value = getIndicatorValue("conditioned");
      if(value != null && !value.isEmpty()) return true;
      return false;
    }

    public void setCondition(boolean value)
    {
      // false stores an empty string rather than clearing the indicator, and isConditioned reads
      // that back as false. For example, setCondition(false) followed by isConditioned() returns
      // false.
      if(value) setIndicatorValue("conditioned", "conditioned");
      else setIndicatorValue("conditioned", "");
    }

    public BPIFieldSelect getObjetoActuacionField()
    {
      return (BPIFieldSelect)getField("ficha-expediente-preventivo", "objeto-actuacion");
    }

    public Term getObjetoActuacion()
    {
      return ((BPIFieldSelect)getField("ficha-expediente-preventivo", "objeto-actuacion")).get();
    }

    public void setObjetoActuacion(Term value)
    {
      getObjetoActuacionField().set(value);
    }

    public BPIFieldCheck getOperacionesField()
    {
      return (BPIFieldCheck)getField("ficha-expediente-preventivo", "operaciones");
    }

    public CheckList getOperaciones()
    {
      return ((BPIFieldCheck)getField("ficha-expediente-preventivo", "operaciones")).get();
    }

    public void setOperaciones(CheckList value)
    {
      getOperacionesField().set(value);
    }

    public BPIFieldMemo getObservacionesField()
    {
      return (BPIFieldMemo)getField("ficha-expediente-preventivo", "observaciones");
    }

    public String getObservaciones()
    {
      return ((BPIFieldMemo)getField("ficha-expediente-preventivo", "observaciones")).get();
    }

    public void setObservaciones(String value)
    {
      getObservacionesField().set(value);
    }

    public BPIFieldText getOrdenOperacionesField()
    {
      return (BPIFieldText)getField("ficha-expediente-preventivo", "orden-operaciones");
    }

    public String getOrdenOperaciones()
    {
      return ((BPIFieldText)getField("ficha-expediente-preventivo", "orden-operaciones")).get();
    }

    public void setOrdenOperaciones(String value)
    {
      getOrdenOperacionesField().set(value);
    }
  }

  @Section(definition="ficha-expediente-preventivo", name="seccion-observaciones")
  public static class SeccionObservaciones extends BPIFieldSectionImpl
  {
    /**
     * Uses the same indicator rule as SeccionOperaciones: only a non-null, non-empty value counts
     * as conditioned.
     */
    public boolean isConditioned()
    {
      String value = getIndicatorValue("conditioned");
      if(value != null && !value.isEmpty()) return true;
      return false;
    }

    public void setCondition(boolean value)
    {
      if(value) setIndicatorValue("conditioned", "conditioned");
      else setIndicatorValue("conditioned", "");
    }

    public BPIFieldText getOrdenField()
    {
      return (BPIFieldText)getField("ficha-expediente-preventivo", "orden");
    }

    public String getOrden()
    {
      return ((BPIFieldText)getField("ficha-expediente-preventivo", "orden")).get();
    }

    public void setOrden(String value)
    {
      getOrdenField().set(value);
    }

    public BPIFieldDate getFechaObservacionesField()
    {
      return (BPIFieldDate)getField("ficha-expediente-preventivo", "fecha-observaciones");
    }

    public DateTime getFechaObservaciones()
    {
      return ((BPIFieldDate)getField("ficha-expediente-preventivo", "fecha-observaciones")).get();
    }

    public void setFechaObservaciones(DateTime value)
    {
      getFechaObservacionesField().set(value);
    }

    public BPIFieldMemo getObservacionesPtapField()
    {
      return (BPIFieldMemo)getField("ficha-expediente-preventivo", "observaciones-ptap");
    }

    public String getObservacionesPtap()
    {
      return ((BPIFieldMemo)getField("ficha-expediente-preventivo", "observaciones-ptap")).get();
    }

    public void setObservacionesPtap(String value)
    {
      getObservacionesPtapField().set(value);
    }

    public BPIFieldBoolean getNoValidadoField()
    {
      return (BPIFieldBoolean)getField("ficha-expediente-preventivo", "no-validado");
    }

    public boolean getNoValidado()
    {
      return ((BPIFieldBoolean)getField("ficha-expediente-preventivo", "no-validado")).get();
    }

    public void setNoValidado(boolean value)
    {
      getNoValidadoField().set(value);
    }
  }

  /**
   * Simple XML maps this class to a schema root element. Every element is required=false, so a
   * document missing any of them still deserializes and leaves that field null.
   */
  @Root(name="schema")
  public static abstract class Schema implements BPISchema
  {
    /**
     * Carries no Simple XML annotation, so it is not one of the mapped elements. It is set only
     * through setContent and is what toString returns.
     */
    protected String content;

    @Element(name="label", required=false)
    protected String label;

    @Element(name="codigo", required=false)
    protected String codigo;

    @Element(name="fecha-apertura", required=false)
    protected DateTime fechaApertura;

    @Element(name="fecha-archivo", required=false)
    protected DateTime fechaArchivo;

    /**
     * calculate never assigns tipoExpediente, so it keeps its deserialized or previously set value
     * unless onCalculate sets it.
     */
    @Element(name="tipo-expediente", required=false)
    protected String tipoExpediente;

    @Element(name="estado", required=false)
    protected Term estado;

    public String getLabel()
    {
      return this.label;
    }

    public void setLabel(String value)
    {
      this.label = value;
    }

    public String getCodigo()
    {
      return this.codigo;
    }

    public void setCodigo(String value)
    {
      this.codigo = value;
    }

    public DateTime getFechaApertura()
    {
      return this.fechaApertura;
    }

    public void setFechaApertura(DateTime value)
    {
      this.fechaApertura = value;
    }

    public DateTime getFechaArchivo()
    {
      return this.fechaArchivo;
    }

    public void setFechaArchivo(DateTime value)
    {
      this.fechaArchivo = value;
    }

    public String getTipoExpediente()
    {
      return this.tipoExpediente;
    }

    public void setTipoExpediente(String value)
    {
      this.tipoExpediente = value;
    }

    public Term getEstado()
    {
      return this.estado;
    }

    public void setEstado(Term value)
    {
      this.estado = value;
    }

    public void calculate(Object obj)
    {
      // obj must be the com.jalmetor.forms form subclass, or this cast throws ClassCastException
      // before any value is copied.
      com.jalmetor.forms.FichaExpedientePreventivo scope = (com.jalmetor.forms.FichaExpedientePreventivo)obj;

      // label takes the raw code while codigo gets a default. With an empty code field, label
      // stays "" and codigo becomes "sin código"; with a null code, label is null.
      this.label=scope.getCodigoField().get();
      this.codigo= scope.getCodigoField().get();
      if(codigo == null || codigo.isEmpty()) codigo="sin c\u00f3digo";

      // The dates and estado are copied without defaults.
      this.fechaApertura = scope.getFechaAperturaField().get();
      this.fechaArchivo = scope.getFechaArchivoField().get();
      this.estado = scope.getEstadoField().get();

      // onCalculate runs last, so a subclass sees the copied values and can overwrite any of them,
      // including the default code.
      onCalculate(scope);
    }

    public abstract void onCalculate(com.jalmetor.forms.FichaExpedientePreventivo scope);

    public void setContent(String content)
    {
      this.content = content;
    }

    public String toString()
    {
      // Returns null until setContent has been called.
      return this.content;
    }
  }
}
