/*
 * Typed access to a form node and its fields. The constructor registers one dynamic name,
 * "referencia.incidencia", and getReferenciaIncidencia reads the reference through it. Every other
 * accessor reaches a field through getField with the definition key "incidencia" and a field code.
 * Each field is offered as its field object, its plain value, or both, and a setter for the plain
 * value goes through the field object. The nested Demandante section works the same way, and
 * Schema copies a subset of the values into Simple XML elements before a subclass hook runs.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.java.BPIFieldSectionImpl;
import org.monet.bpi.java.BPINodeFormImpl;

public abstract class Incidencia<Schema extends Incidencia.Schema> extends BPINodeFormImpl<Schema, Incidencia.Operation, com.jalmetor.collections.ArchivoIncidencias> {

  List dummy;

  /**
   * Enum.valueOf matches the constant name, not the toString text. So "OperacionTramitar"
   * dispatches to onOperacionTramitar, while "operacion.tramitar" throws IllegalArgumentException
   * and the method returns without doing anything. A null name would make valueOf throw
   * NullPointerException, which is not caught here.
   */
  public void executeCommand(String operationName) {
    Operation operation;
    try {
      operation = Operation.valueOf(operationName);
    } catch (IllegalArgumentException exception) {
      // An unknown operation name is ignored without an error, so the caller gets no sign that
      // nothing ran.
      return;
    }

    switch(operation) {
      case OperacionTramitar: this.onOperacionTramitar(); break;
    }
  }

  /**
   * This is the only command hook. Subclasses supply the behaviour, and executeCommand is the only
   * caller shown.
   */
  public abstract void onOperacionTramitar();

  public Incidencia() {
    // Key and value are the same string. The reference accessor below passes this exact key to
    // resolve, so the two must stay in step if either is renamed.
    this.setDynamicName("referencia.incidencia", "referencia.incidencia");
  }

  public com.jalmetor.proxies.ReferenciaIncidencia getReferenciaIncidencia() {
    // The cast goes through Object first, because the declared return type of getReference cannot
    // be cast straight to ReferenciaIncidencia. The cast is unchecked until the value is used, and
    // a wrong node type fails there with ClassCastException.
    return ((com.jalmetor.proxies.ReferenciaIncidencia) ((Object) this.getReference(this.resolve("referencia.incidencia"))));
  }

  /**
   * Each field follows the same pattern: the ...Field method returns the field object, the plain
   * getter calls get() on it, and the setter calls set() through the ...Field method. All of them
   * look the field up again by its code on every call, so nothing is cached in this object.
   */
  public org.monet.bpi.BPIFieldSerial getIdIncidenciaField() {
    return ((org.monet.bpi.BPIFieldSerial) this.getField("incidencia", "id-incidencia"));
  }

  public String getIdIncidencia() {
    return ((org.monet.bpi.BPIFieldSerial) this.getField("incidencia", "id-incidencia")).get();
  }

  public void setIdIncidencia(String value) {
    this.getIdIncidenciaField().set(value);
  }

  /**
   * Multi-valued fields (pictures here, files further down) have only the field accessor, so
   * callers work with the list of values through the returned field object.
   */
  public org.monet.bpi.BPIFieldMultiple<org.monet.bpi.BPIFieldPicture, org.monet.bpi.types.Picture> getImagenIncidenciaField() {
    return ((org.monet.bpi.BPIFieldMultiple<org.monet.bpi.BPIFieldPicture, org.monet.bpi.types.Picture>) this.getField("incidencia", "imagen-incidencia"));
  }

  public org.monet.bpi.BPIFieldLink<org.monet.bpi.BPIBaseNode<?>> getObjetoActuacionField() {
    return ((org.monet.bpi.BPIFieldLink<org.monet.bpi.BPIBaseNode<?>>) this.getField("incidencia", "objeto-actuacion"));
  }

  /**
   * The link field can be read two ways: get() returns the Link, and getAsTerm() returns the Term
   * form that Schema.calculate stores.
   */
  public org.monet.bpi.types.Link getObjetoActuacion() {
    return ((org.monet.bpi.BPIFieldLink<org.monet.bpi.BPIBaseNode<?>>) this.getField("incidencia", "objeto-actuacion")).get();
  }

  public org.monet.bpi.types.Term getObjetoActuacionAsTerm() {
    return ((org.monet.bpi.BPIFieldLink<org.monet.bpi.BPIBaseNode<?>>) this.getField("incidencia", "objeto-actuacion")).getAsTerm();
  }

  public void setObjetoActuacion(org.monet.bpi.types.Link value) {
    this.getObjetoActuacionField().set(value);
  }

  /**
   * This follows the same pattern as objeto-actuacion but uses the separate field code
   * "objeto-actuacion-padre".
   */
  public org.monet.bpi.BPIFieldLink<org.monet.bpi.BPIBaseNode<?>> getObjetoActuacionPadreField() {
    return ((org.monet.bpi.BPIFieldLink<org.monet.bpi.BPIBaseNode<?>>) this.getField("incidencia", "objeto-actuacion-padre"));
  }

  public org.monet.bpi.types.Link getObjetoActuacionPadre() {
    return ((org.monet.bpi.BPIFieldLink<org.monet.bpi.BPIBaseNode<?>>) this.getField("incidencia", "objeto-actuacion-padre")).get();
  }

  public org.monet.bpi.types.Term getObjetoActuacionPadreAsTerm() {
    return ((org.monet.bpi.BPIFieldLink<org.monet.bpi.BPIBaseNode<?>>) this.getField("incidencia", "objeto-actuacion-padre")).getAsTerm();
  }

  public void setObjetoActuacionPadre(org.monet.bpi.types.Link value) {
    this.getObjetoActuacionPadreField().set(value);
  }

  public org.monet.bpi.BPIFieldDate getFechaCreacionField() {
    return ((org.monet.bpi.BPIFieldDate) this.getField("incidencia", "fecha-creacion"));
  }

  public org.monet.bpi.types.DateTime getFechaCreacion() {
    return ((org.monet.bpi.BPIFieldDate) this.getField("incidencia", "fecha-creacion")).get();
  }

  public void setFechaCreacion(org.monet.bpi.types.DateTime value) {
    this.getFechaCreacionField().set(value);
  }

  public org.monet.bpi.BPIFieldDate getFechaIncidenciaField() {
    return ((org.monet.bpi.BPIFieldDate) this.getField("incidencia", "fecha-incidencia"));
  }

  public org.monet.bpi.types.DateTime getFechaIncidencia() {
    return ((org.monet.bpi.BPIFieldDate) this.getField("incidencia", "fecha-incidencia")).get();
  }

  public void setFechaIncidencia(org.monet.bpi.types.DateTime value) {
    this.getFechaIncidenciaField().set(value);
  }

  public org.monet.bpi.BPIFieldDate getFechaCierreField() {
    return ((org.monet.bpi.BPIFieldDate) this.getField("incidencia", "fecha-cierre"));
  }

  public org.monet.bpi.types.DateTime getFechaCierre() {
    return ((org.monet.bpi.BPIFieldDate) this.getField("incidencia", "fecha-cierre")).get();
  }

  public void setFechaCierre(org.monet.bpi.types.DateTime value) {
    this.getFechaCierreField().set(value);
  }

  public org.monet.bpi.BPIFieldSelect getOrigenField() {
    return ((org.monet.bpi.BPIFieldSelect) this.getField("incidencia", "origen"));
  }

  public org.monet.bpi.types.Term getOrigen() {
    return ((org.monet.bpi.BPIFieldSelect) this.getField("incidencia", "origen")).get();
  }

  public void setOrigen(org.monet.bpi.types.Term value) {
    this.getOrigenField().set(value);
  }

  public org.monet.bpi.BPIFieldBoolean getUrgenteField() {
    return ((org.monet.bpi.BPIFieldBoolean) this.getField("incidencia", "urgente"));
  }

  public boolean getUrgente() {
    // The value is cast to the primitive boolean, so callers receive true or false rather than an
    // object.
    return ((boolean) ((org.monet.bpi.BPIFieldBoolean) this.getField("incidencia", "urgente")).get());
  }

  public void setUrgente(boolean value) {
    this.getUrgenteField().set(value);
  }

  public org.monet.bpi.BPIFieldBoolean getCorregidaField() {
    return ((org.monet.bpi.BPIFieldBoolean) this.getField("incidencia", "corregida"));
  }

  public boolean getCorregida() {
    return ((boolean) ((org.monet.bpi.BPIFieldBoolean) this.getField("incidencia", "corregida")).get());
  }

  public void setCorregida(boolean value) {
    this.getCorregidaField().set(value);
  }

  public org.monet.bpi.BPIFieldText getRegistroEntradaField() {
    return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "registro-entrada"));
  }

  public String getRegistroEntrada() {
    return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "registro-entrada")).get();
  }

  public void setRegistroEntrada(String value) {
    this.getRegistroEntradaField().set(value);
  }

  public org.monet.bpi.BPIFieldText getRegistroSalidaField() {
    return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "registro-salida"));
  }

  public String getRegistroSalida() {
    return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "registro-salida")).get();
  }

  public void setRegistroSalida(String value) {
    this.getRegistroSalidaField().set(value);
  }

  public org.monet.bpi.BPIFieldSelect getTipoIncidenciaField() {
    return ((org.monet.bpi.BPIFieldSelect) this.getField("incidencia", "tipo-incidencia"));
  }

  public org.monet.bpi.types.Term getTipoIncidencia() {
    return ((org.monet.bpi.BPIFieldSelect) this.getField("incidencia", "tipo-incidencia")).get();
  }

  public void setTipoIncidencia(org.monet.bpi.types.Term value) {
    this.getTipoIncidenciaField().set(value);
  }

  public org.monet.bpi.BPIFieldMemo getDescripcionField() {
    return ((org.monet.bpi.BPIFieldMemo) this.getField("incidencia", "descripcion"));
  }

  public String getDescripcion() {
    return ((org.monet.bpi.BPIFieldMemo) this.getField("incidencia", "descripcion")).get();
  }

  public void setDescripcion(String value) {
    this.getDescripcionField().set(value);
  }

  public org.monet.bpi.BPIFieldSelect getEstadoField() {
    return ((org.monet.bpi.BPIFieldSelect) this.getField("incidencia", "estado"));
  }

  public org.monet.bpi.types.Term getEstado() {
    return ((org.monet.bpi.BPIFieldSelect) this.getField("incidencia", "estado")).get();
  }

  public void setEstado(org.monet.bpi.types.Term value) {
    this.getEstadoField().set(value);
  }

  /**
   * Attachments are multi-valued, like imagen-incidencia, so only the field object is offered.
   */
  public org.monet.bpi.BPIFieldMultiple<org.monet.bpi.BPIFieldFile, org.monet.bpi.types.File> getAdjuntosIncidenciaField() {
    return ((org.monet.bpi.BPIFieldMultiple<org.monet.bpi.BPIFieldFile, org.monet.bpi.types.File>) this.getField("incidencia", "adjuntos-incidencia"));
  }

  public org.monet.bpi.BPIFieldText getDireccionEnvioField() {
    return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "direccion-envio"));
  }

  public String getDireccionEnvio() {
    return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "direccion-envio")).get();
  }

  public void setDireccionEnvio(String value) {
    this.getDireccionEnvioField().set(value);
  }

  /**
   * The section is returned through the generic getField and cast to the nested Demandante class.
   * Its own accessors then read the fields held inside it.
   */
  public com.jalmetor.proxies.Incidencia.Demandante getDemandanteField() {
    return ((com.jalmetor.proxies.Incidencia.Demandante) this.getField("incidencia", "demandante"));
  }

  @org.monet.bpi.java.annotations.Section(definition = "incidencia", name = "demandante")
  public static class Demandante extends BPIFieldSectionImpl {

    public boolean isConditioned() {
      // The indicator is stored as a string. Only null or an empty string counts as false, so any
      // other text reads as true.
      String value = this.getIndicatorValue("conditioned");
      if (value == null || value.isEmpty()) return false;
      return true;
    }

    public void setCondition(boolean value) {
      // Writing "conditioned" or "" keeps a round trip with isConditioned: setCondition(true)
      // reads back true, and setCondition(false) reads back false because the empty string is
      // treated as unset.
      if (value) this.setIndicatorValue("conditioned", "conditioned");
      else this.setIndicatorValue("conditioned", "");
    }

    public org.monet.bpi.BPIFieldText getNombreField() {
      // The definition key stays "incidencia" inside the section. Only the field code changes from
      // one accessor to the next.
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "nombre"));
    }

    public String getNombre() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "nombre")).get();
    }

    public void setNombre(String value) {
      this.getNombreField().set(value);
    }

    public org.monet.bpi.BPIFieldText getNifField() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "nif"));
    }

    public String getNif() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "nif")).get();
    }

    public void setNif(String value) {
      this.getNifField().set(value);
    }

    public org.monet.bpi.BPIFieldText getCorreoElectronicoField() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "correo-electronico"));
    }

    public String getCorreoElectronico() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "correo-electronico")).get();
    }

    public void setCorreoElectronico(String value) {
      this.getCorreoElectronicoField().set(value);
    }

    public org.monet.bpi.BPIFieldText getDireccionField() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "direccion"));
    }

    public String getDireccion() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "direccion")).get();
    }

    public void setDireccion(String value) {
      this.getDireccionField().set(value);
    }

    public org.monet.bpi.BPIFieldText getLocalidadField() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "localidad"));
    }

    public String getLocalidad() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "localidad")).get();
    }

    public void setLocalidad(String value) {
      this.getLocalidadField().set(value);
    }

    public org.monet.bpi.BPIFieldText getProvinciaField() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "provincia"));
    }

    public String getProvincia() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "provincia")).get();
    }

    public void setProvincia(String value) {
      this.getProvinciaField().set(value);
    }

    public org.monet.bpi.BPIFieldText getPaisField() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "pais"));
    }

    public String getPais() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "pais")).get();
    }

    public void setPais(String value) {
      this.getPaisField().set(value);
    }

    public org.monet.bpi.BPIFieldText getTelefonoField() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "telefono"));
    }

    public String getTelefono() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "telefono")).get();
    }

    public void setTelefono(String value) {
      this.getTelefonoField().set(value);
    }

    public org.monet.bpi.BPIFieldText getCodigoPostalField() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "codigo-postal"));
    }

    public String getCodigoPostal() {
      return ((org.monet.bpi.BPIFieldText) this.getField("incidencia", "codigo-postal")).get();
    }

    public void setCodigoPostal(String value) {
      this.getCodigoPostalField().set(value);
    }

  }

  /**
   * Operation has a single constant, OperacionTramitar, which executeCommand maps to
   * onOperacionTramitar.
   */
  @org.monet.bpi.java.annotations.DefinitionOperation(name = "incidencia")
  public enum Operation {

    OperacionTramitar {

      @Override
      public String toString() {
        // This text differs from the constant name, so it cannot be passed back to executeCommand,
        // whose valueOf expects the constant name.
        return "operacion.tramitar";
      }

    },

  }

  @org.simpleframework.xml.Root(name = "schema")
  public abstract static class Schema implements org.monet.bpi.BPISchema {

    /**
     * content has no Simple annotation, so it is not mapped to an element. It is filled only by
     * setContent and read back by toString.
     */
    protected String content;

    @org.simpleframework.xml.Element(name = "label", required = false)
    protected String label;

    @org.simpleframework.xml.Element(name = "id-incidencia", required = false)
    protected String idIncidencia;

    @org.simpleframework.xml.Element(name = "fecha-creacion", required = false)
    protected org.monet.bpi.types.DateTime fechaCreacion;

    @org.simpleframework.xml.Element(name = "tipo-incidencia", required = false)
    protected org.monet.bpi.types.Term tipoIncidencia;

    @org.simpleframework.xml.Element(name = "descripcion", required = false)
    protected String descripcion;

    /**
     * This is stored as a Term, not a Link, to match the getAsTerm() value that calculate copies
     * in.
     */
    @org.simpleframework.xml.Element(name = "objeto-actuacion", required = false)
    protected org.monet.bpi.types.Term objetoActuacion;

    @org.simpleframework.xml.Element(name = "estado", required = false)
    protected org.monet.bpi.types.Term estado;

    @org.simpleframework.xml.Element(name = "origen", required = false)
    protected org.monet.bpi.types.Term origen;

    @org.simpleframework.xml.Element(name = "urgente", required = false)
    protected boolean urgente;

    @org.simpleframework.xml.Element(name = "fecha-incidencia", required = false)
    protected org.monet.bpi.types.DateTime fechaIncidencia;

    @org.simpleframework.xml.Element(name = "fecha-cierre", required = false)
    protected org.monet.bpi.types.DateTime fechaCierre;

    public String getLabel() {
      return this.label;
    }

    public void setLabel(String value) {
      label = value;
    }

    public String getIdIncidencia() {
      return this.idIncidencia;
    }

    public void setIdIncidencia(String value) {
      idIncidencia = value;
    }

    public org.monet.bpi.types.DateTime getFechaCreacion() {
      return this.fechaCreacion;
    }

    public void setFechaCreacion(org.monet.bpi.types.DateTime value) {
      fechaCreacion = value;
    }

    public org.monet.bpi.types.Term getTipoIncidencia() {
      return this.tipoIncidencia;
    }

    public void setTipoIncidencia(org.monet.bpi.types.Term value) {
      tipoIncidencia = value;
    }

    public String getDescripcion() {
      return this.descripcion;
    }

    public void setDescripcion(String value) {
      descripcion = value;
    }

    public org.monet.bpi.types.Term getObjetoActuacion() {
      return this.objetoActuacion;
    }

    public void setObjetoActuacion(org.monet.bpi.types.Term value) {
      objetoActuacion = value;
    }

    public org.monet.bpi.types.Term getEstado() {
      return this.estado;
    }

    public void setEstado(org.monet.bpi.types.Term value) {
      estado = value;
    }

    public org.monet.bpi.types.Term getOrigen() {
      return this.origen;
    }

    public void setOrigen(org.monet.bpi.types.Term value) {
      origen = value;
    }

    public boolean getUrgente() {
      return this.urgente;
    }

    public void setUrgente(boolean value) {
      urgente = value;
    }

    public org.monet.bpi.types.DateTime getFechaIncidencia() {
      return this.fechaIncidencia;
    }

    public void setFechaIncidencia(org.monet.bpi.types.DateTime value) {
      fechaIncidencia = value;
    }

    public org.monet.bpi.types.DateTime getFechaCierre() {
      return this.fechaCierre;
    }

    public void setFechaCierre(org.monet.bpi.types.DateTime value) {
      fechaCierre = value;
    }

    /**
     * scope must be a com.jalmetor.forms.Incidencia, or the cast throws ClassCastException. The
     * fields are copied before onCalculate runs, so a subclass sees the calculated values and may
     * overwrite them.
     */
    public void calculate(Object scope) {
      com.jalmetor.forms.Incidencia BPIScope = (com.jalmetor.forms.Incidencia) scope;

      idIncidencia = BPIScope.getIdIncidenciaField().get();
      // Both null and "" become the placeholder "Sin Id". An id of "7" is kept as "7", while an id
      // that was never filled serializes as "Sin Id".
      if (idIncidencia == null || idIncidencia.isEmpty()) idIncidencia = "Sin Id";

      fechaCreacion = BPIScope.getFechaCreacionField().get();

      tipoIncidencia = BPIScope.getTipoIncidenciaField().get();

      descripcion = BPIScope.getDescripcionField().get();

      // getAsTerm is used instead of get so that the value matches this field's Term type.
      objetoActuacion = BPIScope.getObjetoActuacionField().getAsTerm();

      estado = BPIScope.getEstadoField().get();

      origen = BPIScope.getOrigenField().get();

      urgente = BPIScope.getUrgenteField().get();

      fechaIncidencia = BPIScope.getFechaIncidenciaField().get();

      fechaCierre = BPIScope.getFechaCierreField().get();

      this.onCalculate(BPIScope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      // This returns null until setContent has been called, because content has no initial value.
      return this.content;
    }

    /**
     * The hook runs last in calculate, with the form cast to the forms Incidencia type.
     */
    public abstract void onCalculate(com.jalmetor.forms.Incidencia scope);

  }

}
