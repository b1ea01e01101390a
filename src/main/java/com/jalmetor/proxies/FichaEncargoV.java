/*
 * Gives typed access to the fields of the ficha-encargo-v form definition and condenses them into
 * an XML-serializable Schema. It has the same shape as the ficha-encargo-co proxy, but it is bound
 * to the EncargoV container and adds the auto-codigo serial field. Each accessor fetches its field
 * from getField on every call, by definition name and field code. Schema.calculate lets the parent
 * schema copy its values, reads the real end date and the two cost values from this form, and then
 * calls the subclass's onCalculate hook. The constructor registers the dynamic name that
 * getReferenciaEncargo resolves.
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
import org.monet.bpi.BPIFieldSerial;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public abstract class FichaEncargoV<Schema extends com.jalmetor.proxies.FichaEncargoV.Schema> extends com.jalmetor.forms.FichaEncargo<Schema, com.jalmetor.proxies.FichaEncargoV.Operation, com.jalmetor.containers.EncargoV, Otv, Ptv> {

	List dummy;

	@DefinitionOperation(name = "ficha-encargo-v")
	public enum Operation {  }

	@Root(name = "schema")
	public abstract static class Schema extends com.jalmetor.forms.FichaEncargo.Schema {

		/**
		 * Filled only by setContent and handed back as is by toString, which returns null until
		 * setContent has been called.
		 */
		protected String content;

		@Element(name = "fecha-fin-real", required = false)
	  protected DateTime fechaFinReal;

		@Element(name = "calculo-coste", required = false)
	  protected org.monet.bpi.types.Number calculoCoste;

		@Element(name = "calculo-coste-facturable", required = false)
	  protected org.monet.bpi.types.Number calculoCosteFacturable;

		/**
		 * idPadre is not filled by calculate. Only setIdPadre or deserialization set it.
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
			com.jalmetor.forms.FichaEncargoV scope = (com.jalmetor.forms.FichaEncargoV) obj;
			this.fechaFinReal = scope.getFechaFinRealField().get();
			this.calculoCoste = scope.getCalculoCosteField().get();
			this.calculoCosteFacturable = scope.getCalculoCosteFacturableField().get();
			// Called after the copies, so a subclass can read or replace any of them.
			onCalculate(scope);
		}

		public abstract void onCalculate(com.jalmetor.forms.FichaEncargoV scope);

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
	 * With no constants in Operation, every non-null code ends in the catch and the method returns
	 * silently. A null code throws NullPointerException from valueOf.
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

	public FichaEncargoV() {
		// Registers referencia.encargo under the same name. getReferenciaEncargo resolves this
		// exact key.
		setDynamicName("referencia.encargo", "referencia.encargo");
	}

	@Override
	public ReferenciaEncargo getReferenciaEncargo() {
		// The intermediate Object cast defers the type check to run time, where a wrong reference
		// type raises ClassCastException.
		return (ReferenciaEncargo)(Object)getReference(resolve("referencia.encargo"));
	}

	public BPIFieldBoolean getResultadoField() {
		return (BPIFieldBoolean)getField("ficha-encargo-v", "resultado");
	}

	public boolean getResultado() {
		// Unboxing to boolean fails with NullPointerException if the field holds null.
		return (boolean)((BPIFieldBoolean)getField("ficha-encargo-v", "resultado")).get();
	}

	public void setResultado(boolean value) {
		getResultadoField().set(value);
	}

	public BPIFieldDate getFechaInicioRealField() {
		return (BPIFieldDate)getField("ficha-encargo-v", "fecha-inicio-real");
	}

	public DateTime getFechaInicioReal() {
		return ((BPIFieldDate)getField("ficha-encargo-v", "fecha-inicio-real")).get();
	}

	public void setFechaInicioReal(DateTime value) {
		getFechaInicioRealField().set(value);
	}

	public BPIFieldDate getFechaFinRealField() {
		return (BPIFieldDate)getField("ficha-encargo-v", "fecha-fin-real");
	}

	public DateTime getFechaFinReal() {
		return ((BPIFieldDate)getField("ficha-encargo-v", "fecha-fin-real")).get();
	}

	public void setFechaFinReal(DateTime value) {
		getFechaFinRealField().set(value);
	}

	public BPIFieldMultiple<BPIFieldFile, File> getAdjuntosResultadoField() {
		return (BPIFieldMultiple)getField("ficha-encargo-v", "adjuntos-resultado");
	}

	public BPIFieldMemo getObservacionesResultadoField() {
		return (BPIFieldMemo)getField("ficha-encargo-v", "observaciones-resultado");
	}

	public String getObservacionesResultado() {
		return ((BPIFieldMemo)getField("ficha-encargo-v", "observaciones-resultado")).get();
	}

	public void setObservacionesResultado(String value) {
		getObservacionesResultadoField().set(value);
	}

	public BPIFieldNumber getCalculoCosteField() {
		return (BPIFieldNumber)getField("ficha-encargo-v", "calculo-coste");
	}

	public double getCalculoCoste() {
		return ((BPIFieldNumber)getField("ficha-encargo-v", "calculo-coste")).get().doubleValue();
	}

	public void setCalculoCoste(double value) {
		getCalculoCosteField().set(new org.monet.bpi.types.Number(value));
	}

	public BPIFieldNumber getCalculoCosteFacturableField() {
		return (BPIFieldNumber)getField("ficha-encargo-v", "calculo-coste-facturable");
	}

	public double getCalculoCosteFacturable() {
		// An empty field whose Number is null makes doubleValue throw NullPointerException.
		return ((BPIFieldNumber)getField("ficha-encargo-v", "calculo-coste-facturable")).get().doubleValue();
	}

	public void setCalculoCosteFacturable(double value) {
		// Each call wraps the double in a new org.monet.bpi.types.Number before setting it, so
		// 12.5 is stored as Number(12.5).
		getCalculoCosteFacturableField().set(new org.monet.bpi.types.Number(value));
	}

	public BPIFieldPicture getImagenResultadoField() {
		return (BPIFieldPicture)getField("ficha-encargo-v", "imagen-resultado");
	}

	public Picture getImagenResultado() {
		return ((BPIFieldPicture)getField("ficha-encargo-v", "imagen-resultado")).get();
	}

	public void setImagenResultado(Picture value) {
		getImagenResultadoField().set(value);
	}

	/**
	 * auto-codigo is a serial field, read and written as a String. It has no counterpart in the
	 * Schema.
	 */
	public BPIFieldSerial getAutoCodigoField() {
		return (BPIFieldSerial)getField("ficha-encargo-v", "auto-codigo");
	}

	public String getAutoCodigo() {
		return ((BPIFieldSerial)getField("ficha-encargo-v", "auto-codigo")).get();
	}

	public void setAutoCodigo(String value) {
		getAutoCodigoField().set(value);
	}

}
