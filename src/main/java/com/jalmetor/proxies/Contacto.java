/*
 * Typed accessors for a "contacto" form whose owner type is the Contactos collection, plus a
 * Schema whose XML-mapped properties are filled from the form's fields. During calculate, Schema
 * copies the nombre, telefono and correo-electronico field values into its properties, using a
 * fallback text when the name is null or empty, and then calls the subclass hook. The constructor
 * registers the dynamic name that getReferenciaContacto later resolves to fetch the matching
 * reference.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIFieldPattern;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@SuppressWarnings({ "unused","unchecked"})
public abstract class Contacto<Schema extends Contacto.Schema> extends BPINodeFormImpl<Schema, Contacto.Operation, com.jalmetor.collections.Contactos> {
  List dummy;

  @Override
  public void executeCommand(String cmd) {
    Operation operation = null;
    try {
        operation = Operation.valueOf(cmd);
    } catch(IllegalArgumentException ex) { return; }

    switch(operation) {
    }
  }

  @DefinitionOperation(name = "contacto")
  public static enum Operation {
  }

  public Contacto() {
    // Registers the dynamic name that resolve("referencia.contacto") in getReferenciaContacto
    // depends on.
    this.setDynamicName("referencia.contacto", "referencia.contacto");
  }

  @Root(name="schema")
  abstract public static class Schema implements BPISchema {

    /**
     * Simple maps each annotated field to an XML element of the given name; required = false lets
     * the element be missing when read, leaving the field null.
     */
    @Element(name = "label", required = false)
    protected String label;

    @Element(name = "nombre", required = false)
    protected String nombre;

    @Element(name = "telefono", required = false)
    protected String telefono;

    @Element(name = "correo-electronico", required = false)
    protected String correoElectronico;

    protected String content;

    public String getLabel() {return this.label; }

    public void setLabel(String value) { this.label = value; }

    public String getNombre() {return this.nombre; }

    public void setNombre(String value) { this.nombre = value; }

    public String getTelefono() {return this.telefono; }

    public void setTelefono(String value) { this.telefono = value; }

    public String getCorreoElectronico() {return this.correoElectronico; }

    public void setCorreoElectronico(String value) { this.correoElectronico = value; }

    @Override
    public void calculate(Object scope) {
      com.jalmetor.forms.Contacto node = (com.jalmetor.forms.Contacto) scope;
      // label and nombre both come from the same nombre field; a null or empty value is replaced,
      // so an empty name "" yields label = nombre = "nombre contacto".
      this.label = node.getNombreField().get();
      if ((this.label == null) || (this.label.isEmpty())) {
        this.label = "nombre contacto";
      }
      this.nombre = node.getNombreField().get();
      if ((this.nombre == null) || (this.nombre.isEmpty())) {
        this.nombre = "nombre contacto";
      }
      // Phone and e-mail get no fallback and are copied exactly as the fields return them, null or
      // empty included.
      this.telefono = node.getTelefonoField().get();
      this.correoElectronico = node.getCorreoElectronicoField().get();
      // The hook runs last, so a subclass can overwrite any value set above.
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

    public abstract void onCalculate(com.jalmetor.forms.Contacto node);
  }

  public ReferenciaContacto getReferenciaContacto() {
    // The reference found under the resolved name is cast to ReferenciaContacto; a reference of
    // another type throws ClassCastException.
    return (ReferenciaContacto)this.getReference(this.resolve("referencia.contacto"));
  }

  public BPIFieldText getNombreField() {
    return (BPIFieldText)this.getField("contacto", "nombre");
  }

  public String getNombre() {
    return ((BPIFieldText)this.getField("contacto", "nombre")).get();
  }

  public void setNombre(String value) {
    this.getNombreField().set(value);
  }

  // The phone field is a pattern field rather than plain text, yet its value is still read and
  // written as a String.
  public BPIFieldPattern getTelefonoField() {
    return (BPIFieldPattern)this.getField("contacto", "telefono");
  }

  public String getTelefono() {
    return ((BPIFieldPattern)this.getField("contacto", "telefono")).get();
  }

  public void setTelefono(String value) {
    this.getTelefonoField().set(value);
  }

  public BPIFieldText getCorreoElectronicoField() {
    return (BPIFieldText)this.getField("contacto", "correo-electronico");
  }

  public String getCorreoElectronico() {
    return ((BPIFieldText)this.getField("contacto", "correo-electronico")).get();
  }

  public void setCorreoElectronico(String value) {
    this.getCorreoElectronicoField().set(value);
  }

}
