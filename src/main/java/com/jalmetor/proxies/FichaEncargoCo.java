/*
 * Exposes the fields of the ficha-encargo-co form definition as typed getters and setters, and
 * builds an XML-serializable Schema that summarises them. Every accessor looks up its field
 * through getField on each call, by the definition name and a field code, so no field object is
 * cached here. Schema.calculate works in three steps: the parent schema copies its values first,
 * then three values are read from this form's fields, and the onCalculate hook of a concrete
 * subclass runs last. The constructor registers the dynamic name that getReferenciaEncargo
 * resolves later.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIFieldBoolean;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldFile;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPIFieldNumber;
import org.monet.bpi.BPIFieldPicture;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public abstract class FichaEncargoCo<Schema extends com.jalmetor.proxies.FichaEncargoCo.Schema> extends com.jalmetor.forms.FichaEncargo<Schema, com.jalmetor.proxies.FichaEncargoCo.Operation, com.jalmetor.containers.EncargoCo, Otac, Ptac> {

	List dummy;

	@DefinitionOperation(name = "ficha-encargo-co")
	public enum Operation {  }

	@Root(name = "schema")
	public abstract static class Schema extends com.jalmetor.forms.FichaEncargo.Schema {

		protected String content;

		@Element(name = "fecha-fin-real", required = false)
	  protected DateTime fechaFinReal;

		@Element(name = "calculo-coste", required = false)
	  protected org.monet.bpi.types.Number calculoCoste;

		@Element(name = "calculo-coste-facturable", required = false)
	  protected org.monet.bpi.types.Number calculoCosteFacturable;

		/**
		 * calculate never sets idPadre. It changes only through setIdPadre or deserialization.
		 */
		@Element(name = "id-padre", required = false)
	  protected String idPadre;

		public DateTime getFechaFinReal() {
	    return this.fechaFinReal;
	  }
	
	  public void setFechaFinReal(DateTime value) {
	    this.fechaFinReal = value;
	  }

		public org.monet.bpi.types.Number getCalculoCoste() {
	    return this.calculoCoste;
	  }
	
	  public void setCalculoCoste(org.monet.bpi.types.Number value) {
	    this.calculoCoste = value;
	  }

		public org.monet.bpi.types.Number getCalculoCosteFacturable() {
	    return this.calculoCosteFacturable;
	  }
	
	  public void setCalculoCosteFacturable(org.monet.bpi.types.Number value) {
	    this.calculoCosteFacturable = value;
	  }

		public String getIdPadre() {
	    return this.idPadre;
	  }
	
	  public void setIdPadre(String value) {
	    this.idPadre = value;
	  }

		@Override
		public void calculate(Object obj) {
			super.calculate(obj);
			com.jalmetor.forms.FichaEncargoCo scope = (com.jalmetor.forms.FichaEncargoCo) obj;
			this.fechaFinReal = scope.getFechaFinRealField().get();
			this.calculoCoste = scope.getCalculoCosteField().get();
			this.calculoCosteFacturable = scope.getCalculoCosteFacturableField().get();
			// The hook runs last, so subclasses see every copied value and may overwrite it.
			onCalculate(scope);
		}

		public abstract void onCalculate(com.jalmetor.forms.FichaEncargoCo scope);

		@Override
		public void setContent(String content) {
			this.content = content;
		}

		@Override
		public String toString() {
			return this.content;
		}

	}

	/**
	 * Operation declares no constants, so valueOf rejects any non-null code with
	 * IllegalArgumentException and the method returns with no effect. A null code makes valueOf
	 * throw NullPointerException, which is not caught.
	 */
	public void executeCommand(String code) {
		Operation operation = null;
		try {
			operation = Operation.valueOf(code);
		} catch (IllegalArgumentException ex) {
			return;
		}
		switch (operation) {
		}
	}

	public FichaEncargoCo() {
		// Maps referencia.encargo to itself. getReferenciaEncargo resolves the same key, so both
		// strings must match.
		setDynamicName("referencia.encargo", "referencia.encargo");
	}

	@Override
	public ReferenciaEncargo getReferenciaEncargo() {
		// Casting through Object lets this compile whatever static type getReference returns. A
		// mismatch shows up only at run time, as ClassCastException.
		return (ReferenciaEncargo)(Object)getReference(resolve("referencia.encargo"));
	}

	public BPIFieldBoolean getResultadoField() {
		return (BPIFieldBoolean)getField("ficha-encargo-co", "resultado");
	}

	public boolean getResultado() {
		// The cast unboxes the stored value, so a field holding null throws NullPointerException
		// here. getResultadoField().get() gives the raw value instead.
		return (boolean)((BPIFieldBoolean)getField("ficha-encargo-co", "resultado")).get();
	}

	public void setResultado(boolean value) {
		getResultadoField().set(value);
	}

	public BPIFieldDate getFechaInicioRealField() {
		return (BPIFieldDate)getField("ficha-encargo-co", "fecha-inicio-real");
	}

	public DateTime getFechaInicioReal() {
		return ((BPIFieldDate)getField("ficha-encargo-co", "fecha-inicio-real")).get();
	}

	public void setFechaInicioReal(DateTime value) {
		getFechaInicioRealField().set(value);
	}

	public BPIFieldDate getFechaFinRealField() {
		return (BPIFieldDate)getField("ficha-encargo-co", "fecha-fin-real");
	}

	public DateTime getFechaFinReal() {
		return ((BPIFieldDate)getField("ficha-encargo-co", "fecha-fin-real")).get();
	}

	public void setFechaFinReal(DateTime value) {
		getFechaFinRealField().set(value);
	}

	public BPIFieldMultiple<BPIFieldFile, File> getAdjuntosResultadoField() {
		return (BPIFieldMultiple)getField("ficha-encargo-co", "adjuntos-resultado");
	}

	public BPIFieldMemo getObservacionesResultadoField() {
		return (BPIFieldMemo)getField("ficha-encargo-co", "observaciones-resultado");
	}

	public String getObservacionesResultado() {
		return ((BPIFieldMemo)getField("ficha-encargo-co", "observaciones-resultado")).get();
	}

	public void setObservacionesResultado(String value) {
		getObservacionesResultadoField().set(value);
	}

	public BPIFieldNumber getCalculoCosteField() {
		return (BPIFieldNumber)getField("ficha-encargo-co", "calculo-coste");
	}

	public double getCalculoCoste() {
		// doubleValue is called on the stored Number, so a field holding null throws
		// NullPointerException.
		return ((BPIFieldNumber)getField("ficha-encargo-co", "calculo-coste")).get().doubleValue();
	}

	public void setCalculoCoste(double value) {
		getCalculoCosteField().set(new org.monet.bpi.types.Number(value));
	}

	public BPIFieldNumber getCalculoCosteFacturableField() {
		return (BPIFieldNumber)getField("ficha-encargo-co", "calculo-coste-facturable");
	}

	public double getCalculoCosteFacturable() {
		return ((BPIFieldNumber)getField("ficha-encargo-co", "calculo-coste-facturable")).get().doubleValue();
	}

	public void setCalculoCosteFacturable(double value) {
		getCalculoCosteFacturableField().set(new org.monet.bpi.types.Number(value));
	}

	public BPIFieldPicture getImagenResultadoField() {
		return (BPIFieldPicture)getField("ficha-encargo-co", "imagen-resultado");
	}

	public Picture getImagenResultado() {
		return ((BPIFieldPicture)getField("ficha-encargo-co", "imagen-resultado")).get();
	}

	public void setImagenResultado(Picture value) {
		getImagenResultadoField().set(value);
	}

}
