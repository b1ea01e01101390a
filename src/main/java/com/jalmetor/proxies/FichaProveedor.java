/*
 * Exposes a "ficha-proveedor" form node through typed accessors for company, address, phone and
 * e-mail, each reading or writing the named field on the node. The constructor registers one
 * reference name that getReferenciaProveedor resolves. The nested Schema's calculate copies these
 * values into optional XML elements, fills defaults for label and empresa, and then calls the
 * abstract onCalculate.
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

public abstract class FichaProveedor<Schema extends FichaProveedor.Schema> extends BPINodeFormImpl<Schema, FichaProveedor.Operation, com.jalmetor.containers.Proveedor> {

	List dummy;
	
	/**
	 * Only a non-null code naming an Operation constant gets past the catch. Operation has no
	 * constants, so any other code returns at once, and a null code raises NullPointerException
	 * from valueOf.
	 */
	public void executeCommand(String code) {
		Operation operation = null;
		try {
			operation = Operation.valueOf(code);
		} catch (java.lang.IllegalArgumentException ex) {
			return;
		}
		
		switch(operation) {
		}
	}
	
	public FichaProveedor() {
		// The name must be registered before getReferenciaProveedor passes it to resolve.
		setDynamicName("referencia.proveedor", "referencia.proveedor");
	}
	
	// Links -------------------------------------------------------------------
	
	public ReferenciaProveedor getReferenciaProveedor() {
		return (ReferenciaProveedor)(Object)this.<ReferenciaProveedor>getReference(this.resolve("referencia.proveedor"));
	}
	
	// Fields ------------------------------------------------------------------
	
	public BPIFieldText getEmpresaField() {
		return (BPIFieldText)this.getField("ficha-proveedor", "empresa");
	}
	
	public String getEmpresa() {
		return ((BPIFieldText)this.getField("ficha-proveedor", "empresa")).get();
	}
	
	public void setEmpresa(String value) {
		this.getEmpresaField().set(value);
	}
			
	public BPIFieldText getDireccionField() {
		return (BPIFieldText)this.getField("ficha-proveedor", "direccion");
	}
	
	public String getDireccion() {
		return ((BPIFieldText)this.getField("ficha-proveedor", "direccion")).get();
	}
	
	public void setDireccion(String value) {
		this.getDireccionField().set(value);
	}
			
	/**
	 * The phone is a pattern field, yet its value is read and written as a plain String.
	 */
	public BPIFieldPattern getTelefonoField() {
		return (BPIFieldPattern)this.getField("ficha-proveedor", "telefono");
	}
	
	public String getTelefono() {
		return ((BPIFieldPattern)this.getField("ficha-proveedor", "telefono")).get();
	}
	
	public void setTelefono(String value) {
		this.getTelefonoField().set(value);
	}
			
	public BPIFieldText getCorreoElectronicoField() {
		return (BPIFieldText)this.getField("ficha-proveedor", "correo-electronico");
	}
	
	public String getCorreoElectronico() {
		return ((BPIFieldText)this.getField("ficha-proveedor", "correo-electronico")).get();
	}
	
	public void setCorreoElectronico(String value) {
		this.getCorreoElectronicoField().set(value);
	}
			
	// Enumerations ------------------------------------------------------------
	
	@DefinitionOperation(name = "ficha-proveedor")
	public static enum Operation {

	}
	
	// Schema ------------------------------------------------------------------
	
	@Root(name = "schema")
	public static abstract class Schema implements BPISchema {		
		/**
		 * Every element is optional, so a partial schema document deserializes with nulls where
		 * elements are missing.
		 */
		@Element(name = "label", required = false)
		protected String label;
		
		@Element(name = "empresa", required = false)
		protected String empresa;
		
		@Element(name = "direccion", required = false)
		protected String direccion;
		
		@Element(name = "telefono", required = false)
		protected String telefono;
		
		@Element(name = "correo-electronico", required = false)
		protected String correoElectronico;
		
		/**
		 * It has no annotation, so it is not part of the XML mapping; it is set via setContent and
		 * returned by toString.
		 */
		protected String content;
		
		public String getLabel() {
			return this.label;
		}
		
		public void setLabel(String value) {
			this.label = value;
		}
		
		
		public String getEmpresa() {
			return this.empresa;
		}
		
		public void setEmpresa(String value) {
			this.empresa = value;
		}
		
		
		public String getDireccion() {
			return this.direccion;
		}
		
		public void setDireccion(String value) {
			this.direccion = value;
		}
		
		
		public String getTelefono() {
			return this.telefono;
		}
		
		public void setTelefono(String value) {
			this.telefono = value;
		}
		
		
		public String getCorreoElectronico() {
			return this.correoElectronico;
		}
		
		public void setCorreoElectronico(String value) {
			this.correoElectronico = value;
		}
		
		
		public abstract void onCalculate(com.jalmetor.forms.FichaProveedor form);
		
		/**
		 * Casts to com.jalmetor.forms.FichaProveedor and throws ClassCastException for another
		 * form. label and empresa both come from the empresa field, each defaulting to "proveedor"
		 * when null or empty: an empty company makes both "proveedor", while "abc" makes both
		 * "abc".
		 */
		public void calculate(Object form) {
			com.jalmetor.forms.FichaProveedor scope = (com.jalmetor.forms.FichaProveedor)form;
			
			this.label = scope.getEmpresaField().get();
			if (this.label == null || this.label.isEmpty())
				this.label = "proveedor";
			this.empresa = scope.getEmpresaField().get();
			if (this.empresa == null || this.empresa.isEmpty())
				this.empresa = "proveedor";
			// These three values are copied as they are, null included, with no default.
			this.direccion = scope.getDireccionField().get();
			this.telefono = scope.getTelefonoField().get();
			this.correoElectronico = scope.getCorreoElectronicoField().get();
			
			// Runs after every field has been copied, so any values set in onCalculate take
			// precedence.
			onCalculate (scope);
		}
		
		public void setContent(String content) {
			this.content = content;
		}
		
		@Override
		public String toString() {
			return this.content;
		}
	}
}
