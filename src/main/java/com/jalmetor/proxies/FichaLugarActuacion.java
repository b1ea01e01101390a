/*
 * Binds a form node to typed accessors. Each field getter looks the field up by the form
 * definition "ficha-lugar-actuacion" and a field name, then casts it to its text or select type.
 * The setters write back through those same field objects. The constructor registers three
 * reference names that the link getters later resolve. The nested Schema mirrors part of the form
 * as optional XML elements: its calculate copies current field values into it, fills a default
 * code and then hands the form to the abstract onCalculate that subclasses supply.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The type parameter Schema lets a subclass pick its own concrete schema; the superclass is also
 * bound to this Operation enum and to com.jalmetor.containers.LugarActuacion.
 */
public abstract class FichaLugarActuacion<Schema extends FichaLugarActuacion.Schema> extends BPINodeFormImpl<Schema, FichaLugarActuacion.Operation, com.jalmetor.containers.LugarActuacion> {

	List dummy;
	
	/**
	 * Parses the command code as an Operation constant; a code that names no constant throws
	 * IllegalArgumentException and the method returns with no effect. Operation declares no
	 * constants, so every non-null code takes that path, while a null code makes valueOf throw
	 * NullPointerException, which is not caught here.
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
	
	public FichaLugarActuacion() {
		// Each reference name is registered with itself as its value, and the link getters below
		// pass these same keys to resolve, so the registration must happen here before any getter
		// runs.
		setDynamicName("referencia.lugar-actuacion", "referencia.lugar-actuacion");
		setDynamicName("referencia.objeto-actuacion", "referencia.objeto-actuacion");
		setDynamicName("referencia.indice-objeto-actuacion", "referencia.indice-objeto-actuacion");
	}
	
	// Links -------------------------------------------------------------------
	
	public ReferenciaLugarActuacion getReferenciaLugarActuacion() {
		// getReference is generic, so the result is routed through Object before the checked cast;
		// a reference of another type fails here with ClassCastException.
		return (ReferenciaLugarActuacion)(Object)this.<ReferenciaLugarActuacion>getReference(this.resolve("referencia.lugar-actuacion"));
	}
	
	public ReferenciaObjetoActuacion getReferenciaObjetoActuacion() {
		return (ReferenciaObjetoActuacion)(Object)this.<ReferenciaObjetoActuacion>getReference(this.resolve("referencia.objeto-actuacion"));
	}
	
	public ReferenciaIndiceObjetoActuacion getReferenciaIndiceObjetoActuacion() {
		return (ReferenciaIndiceObjetoActuacion)(Object)this.<ReferenciaIndiceObjetoActuacion>getReference(this.resolve("referencia.indice-objeto-actuacion"));
	}
	
	// Fields ------------------------------------------------------------------
	
	public BPIFieldText getCodigoField() {
		return (BPIFieldText)this.getField("ficha-lugar-actuacion", "codigo");
	}
	
	public String getCodigo() {
		// Fetches the field again rather than calling getCodigoField, but both read the same
		// "codigo" field, so the values match.
		return ((BPIFieldText)this.getField("ficha-lugar-actuacion", "codigo")).get();
	}
	
	public void setCodigo(String value) {
		// The value is written to the form node through its field; the Schema sees it only after
		// the next calculate.
		this.getCodigoField().set(value);
	}
			
	public BPIFieldText getNombreField() {
		return (BPIFieldText)this.getField("ficha-lugar-actuacion", "nombre");
	}
	
	public String getNombre() {
		return ((BPIFieldText)this.getField("ficha-lugar-actuacion", "nombre")).get();
	}
	
	public void setNombre(String value) {
		this.getNombreField().set(value);
	}
			
	public BPIFieldSelect getDistritoField() {
		return (BPIFieldSelect)this.getField("ficha-lugar-actuacion", "distrito");
	}
	
	/**
	 * Select fields yield a Term rather than a String, and setDistrito expects one back.
	 */
	public Term getDistrito() {
		return ((BPIFieldSelect)this.getField("ficha-lugar-actuacion", "distrito")).get();
	}
	
	public void setDistrito(Term value) {
		this.getDistritoField().set(value);
	}
			
	public BPIFieldSelect getBarrioField() {
		return (BPIFieldSelect)this.getField("ficha-lugar-actuacion", "barrio");
	}
	
	public Term getBarrio() {
		return ((BPIFieldSelect)this.getField("ficha-lugar-actuacion", "barrio")).get();
	}
	
	public void setBarrio(Term value) {
		this.getBarrioField().set(value);
	}
			
	public BPIFieldText getDireccionField() {
		return (BPIFieldText)this.getField("ficha-lugar-actuacion", "direccion");
	}
	
	public String getDireccion() {
		return ((BPIFieldText)this.getField("ficha-lugar-actuacion", "direccion")).get();
	}
	
	public void setDireccion(String value) {
		this.getDireccionField().set(value);
	}
			
	public BPIFieldText getCodigoPostalField() {
		return (BPIFieldText)this.getField("ficha-lugar-actuacion", "codigo-postal");
	}
	
	public String getCodigoPostal() {
		return ((BPIFieldText)this.getField("ficha-lugar-actuacion", "codigo-postal")).get();
	}
	
	public void setCodigoPostal(String value) {
		this.getCodigoPostalField().set(value);
	}
			
	public BPIFieldText getAtributosGeograficosField() {
		return (BPIFieldText)this.getField("ficha-lugar-actuacion", "atributos-geograficos");
	}
	
	public String getAtributosGeograficos() {
		return ((BPIFieldText)this.getField("ficha-lugar-actuacion", "atributos-geograficos")).get();
	}
	
	public void setAtributosGeograficos(String value) {
		this.getAtributosGeograficosField().set(value);
	}
			
	// Enumerations ------------------------------------------------------------
	
	@DefinitionOperation(name = "ficha-lugar-actuacion")
	public static enum Operation {

	}
	
	// Schema ------------------------------------------------------------------
	
	@Root(name = "schema")
	public static abstract class Schema implements BPISchema {		
		/**
		 * With required = false, Simple XML accepts a schema document that lacks this element and
		 * leaves the field null.
		 */
		@Element(name = "label", required = false)
		protected String label;
		
		@Element(name = "codigo", required = false)
		protected String codigo;
		
		@Element(name = "nombre", required = false)
		protected String nombre;
		
		/**
		 * No form accessor feeds this element and calculate leaves it untouched, so it keeps
		 * whatever was deserialized or passed to setNombre_dummys.
		 */
		@Element(name = "nombre_dummys", required = false)
		protected String nombre_dummys;
		
		@Element(name = "distrito", required = false)
		protected Term distrito;
		
		@Element(name = "barrio", required = false)
		protected Term barrio;
		
		/**
		 * calculate does not assign this either; only XML input or setIdPadre sets it.
		 */
		@Element(name = "id-padre", required = false)
		protected String idPadre;
		
		protected String content;
		
		public String getLabel() {
			return this.label;
		}
		
		public void setLabel(String value) {
			this.label = value;
		}
		
		
		public String getCodigo() {
			return this.codigo;
		}
		
		public void setCodigo(String value) {
			this.codigo = value;
		}
		
		
		public String getNombre() {
			return this.nombre;
		}
		
		public void setNombre(String value) {
			this.nombre = value;
		}
		
		
		public String getNombre_dummys() {
			return this.nombre_dummys;
		}
		
		public void setNombre_dummys(String value) {
			this.nombre_dummys = value;
		}
		
		
		public Term getDistrito() {
			return this.distrito;
		}
		
		public void setDistrito(Term value) {
			this.distrito = value;
		}
		
		
		public Term getBarrio() {
			return this.barrio;
		}
		
		public void setBarrio(Term value) {
			this.barrio = value;
		}
		
		
		public String getIdPadre() {
			return this.idPadre;
		}
		
		public void setIdPadre(String value) {
			this.idPadre = value;
		}
		
		
		public abstract void onCalculate(com.jalmetor.forms.FichaLugarActuacion form);
		
		/**
		 * The argument must be a com.jalmetor.forms.FichaLugarActuacion, or the cast throws
		 * ClassCastException. Fields are copied first and onCalculate runs last, so a subclass
		 * sees the fresh values and may overwrite them.
		 */
		public void calculate(Object form) {
			com.jalmetor.forms.FichaLugarActuacion scope = (com.jalmetor.forms.FichaLugarActuacion)form;
			
			this.codigo = scope.getCodigoField().get();
			// A null or empty code becomes "Sin codigo": "" gives "Sin codigo" while "A12" stays
			// "A12". A code of only spaces is kept as is, because isEmpty only tests for length
			// zero.
			if (this.codigo == null || this.codigo.isEmpty())
				this.codigo = "Sin codigo";
			this.nombre = scope.getNombreField().get();
			// label is not assigned in this method, so it keeps its earlier value.
			this.distrito = scope.getDistritoField().get();
			this.barrio = scope.getBarrioField().get();
			
			onCalculate (scope);
		}
		
		public void setContent(String content) {
			this.content = content;
		}
		
		@Override
		public String toString() {
			// Returns null until setContent has been called.
			return this.content;
		}
	}
}
