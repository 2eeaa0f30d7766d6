/*
 * Abstract base that marks model types as serializable, cloneable and comparable.
 */
package jp.co.selletor.ome.android.RZTagler.tag.model;

import java.io.Serializable;

public abstract class ModelObject implements Serializable, Cloneable, Comparable {

	private static final long serialVersionUID = -8245055453935265281L;
}
