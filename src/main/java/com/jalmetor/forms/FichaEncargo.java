/*
 * Abstract generic form for the ficha-encargo definition. It is parameterised by schema, operation
 * enum, owner node, Ot and Pt types, which concrete subclasses fix. The schema's onCalculate and
 * every lifecycle hook are empty, so subclasses get no behaviour from this class beyond the
 * proxy's.
 */
package com.jalmetor.forms;

import com.jalmetor.proxies.Ot;
import com.jalmetor.proxies.Pt;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIField;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "ficha-encargo")
abstract public class FichaEncargo<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode<?>, OT extends Ot, PT extends Pt>
		extends
		com.jalmetor.proxies.FichaEncargo<Schema, OperationEnum, Owner, OT, PT> {
	@DefinitionSchema(name = "ficha-encargo")
	public static class Schema extends
			com.jalmetor.proxies.FichaEncargo.Schema {
		/**
		 * The scope is the raw FichaEncargo type because the schema cannot name the generic
		 * parameters.
		 */
		@Override
		public void onCalculate(FichaEncargo scope) {
		}
	}

	public void onCreated() {
	};

	public void onOpened() {
	};

	public void onClosed() {
	};

	public void onSaving() {
	};

	public void onSaved() {
	};

	public void onRemoved() {
	};

	public void onFieldChanged(BPIField<?> field) {
	};
}
